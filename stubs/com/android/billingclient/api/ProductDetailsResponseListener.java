// Stand-in for Play billing's ProductDetailsResponseListener (the billing library is not served here; see BillingClient).
package com.android.billingclient.api;

/** Answer to BillingClient.queryProductDetailsAsync; the list is never null. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
