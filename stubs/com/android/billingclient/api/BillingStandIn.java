// Part of the Play billing stand-in (the billing library is not served here; see BillingClient):
// the store the stand-in client answers from, and the hooks tests fill it with.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The store behind the stand-in BillingClient. It starts empty: no products, no purchases, and a
 * purchase flow does not go through. The public methods are for tests only; nothing in the app
 * calls them.
 */
public final class BillingStandIn {

    private static final List<ProductDetails> catalogue = new ArrayList<>();
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static Outcome nextOutcome;

    private BillingStandIn() {
    }

    /** Replaces the products the store sells. */
    public static synchronized void setCatalogue(List<ProductDetails> products) {
        catalogue.clear();
        catalogue.addAll(products);
    }

    /**
     * Sets how the next purchase flow ends: responseCode (BillingClient.BillingResponseCode) and the
     * purchase delivered with it, or null. Used once.
     */
    public static synchronized void setNextPurchaseOutcome(int responseCode, Purchase purchaseOrNull) {
        nextOutcome = new Outcome(responseCode, purchaseOrNull);
    }

    /** Puts a purchase into the store, replacing one with the same token. */
    public static synchronized void addOwnedPurchase(Purchase purchase) {
        for (int i = 0; i < ownedPurchases.size(); i++) {
            if (ownedPurchases.get(i).getPurchaseToken().equals(purchase.getPurchaseToken())) {
                ownedPurchases.set(i, purchase);
                return;
            }
        }
        ownedPurchases.add(purchase);
    }

    /** Empties the store again. */
    public static synchronized void reset() {
        catalogue.clear();
        ownedPurchases.clear();
        nextOutcome = null;
    }

    // What the stand-in client reads.

    static synchronized ProductDetails findProduct(String productId, String productType) {
        for (ProductDetails product : catalogue) {
            if (product.getProductId().equals(productId) && product.getProductType().equals(productType)) {
                return product;
            }
        }
        return null;
    }

    /** Whether the catalogue sells this product with this offer (any offer for a non-subscription). */
    static synchronized boolean sells(ProductDetails product, String offerToken) {
        ProductDetails known = findProduct(product.getProductId(), product.getProductType());
        if (known == null) {
            return false;
        }
        if (known.getSubscriptionOfferDetails() == null) {
            return true;
        }
        for (ProductDetails.SubscriptionOfferDetails offer : known.getSubscriptionOfferDetails()) {
            if (offer.getOfferToken().equals(offerToken)) {
                return true;
            }
        }
        return false;
    }

    static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(ownedPurchases);
    }

    static synchronized Purchase findOwned(String purchaseToken) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    /** The outcome a test set for the next purchase flow, or null; it is used up. */
    static synchronized Outcome takeNextOutcome() {
        Outcome outcome = nextOutcome;
        nextOutcome = null;
        return outcome;
    }

    static final class Outcome {
        final int responseCode;
        final Purchase purchase;

        Outcome(int responseCode, Purchase purchase) {
            this.responseCode = responseCode;
            this.purchase = purchase;
        }
    }
}
