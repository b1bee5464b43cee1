// Stand-in for Play billing's PurchasesUpdatedListener (the billing library is not served here; see BillingClient).
package com.android.billingclient.api;

/** Told the outcome of a purchase flow; purchases is null when none came of it. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
