// Stand-in for Play billing's PurchasesResponseListener (the billing library is not served here; see BillingClient).
package com.android.billingclient.api;

/** Answer to BillingClient.queryPurchasesAsync; the list is never null. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
