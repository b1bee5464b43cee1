// Stand-in for Play billing's AcknowledgePurchaseResponseListener (the billing library is not served here; see BillingClient).
package com.android.billingclient.api;

/** Answer to BillingClient.acknowledgePurchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
