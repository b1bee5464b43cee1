// Stand-in for Play billing's BillingClient (the billing library is not served here): a billing
// service that answers unpaid. It connects at once, sells what BillingStandIn's catalogue holds
// (empty unless a test set one), holds only the purchases a test put there, and a purchase flow
// does not go through unless a test set its outcome. Callbacks run at once on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Connects to the store, which is always there: the listener is told OK. */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    /** True once startConnection was called. */
    public boolean isReady() {
        return ready;
    }

    /** Answers the catalogue's products among those asked for (those it does not sell are left out). */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(disconnected(), Collections.emptyList());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = BillingStandIn.findProduct(product.getProductId(), product.getProductType());
            if (details != null) {
                found.add(details);
            }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    /** Answers the purchases the store holds (the store keeps no product type for a purchase). */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList());
            return;
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), BillingStandIn.ownedPurchases());
    }

    /**
     * Runs a purchase flow; no purchase screen is shown. With an outcome a test set, the flow is
     * launched (OK is returned) and the PurchasesUpdatedListener gets that outcome; a PURCHASED
     * purchase delivered with OK is added to the store. Otherwise the purchase does not go through:
     * ITEM_UNAVAILABLE for a product or offer the catalogue does not sell, else ERROR since no
     * store is reachable; the listener gets the same result with null purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult failure;
        if (!ready) {
            failure = disconnected();
        } else {
            BillingStandIn.Outcome outcome = BillingStandIn.takeNextOutcome();
            if (outcome != null) {
                deliver(outcome);
                return result(BillingResponseCode.OK, "");
            }
            failure = result(BillingResponseCode.ERROR, "The store is not reachable here");
            for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
                if (!BillingStandIn.sells(item.getProductDetails(), item.getOfferToken())) {
                    failure = result(BillingResponseCode.ITEM_UNAVAILABLE,
                            "The store does not sell " + item.getProductDetails().getProductId() + " with this offer");
                    break;
                }
            }
        }
        purchasesUpdatedListener.onPurchasesUpdated(failure, null);
        return failure;
    }

    /** Marks the store's purchase with the token acknowledged: OK, or ITEM_NOT_OWNED if there is none. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        Purchase purchase = BillingStandIn.findOwned(params.getPurchaseToken());
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(
                    result(BillingResponseCode.ITEM_NOT_OWNED, "The store holds no purchase with this token"));
            return;
        }
        purchase.markAcknowledged();
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    private void deliver(BillingStandIn.Outcome outcome) {
        List<Purchase> purchases = null;
        if (outcome.purchase != null) {
            purchases = Collections.singletonList(outcome.purchase);
            if (outcome.responseCode == BillingResponseCode.OK
                    && outcome.purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                BillingStandIn.addOwnedPurchase(outcome.purchase);
            }
        }
        purchasesUpdatedListener.onPurchasesUpdated(result(outcome.responseCode, message(outcome.responseCode)), purchases);
    }

    private static String message(int responseCode) {
        switch (responseCode) {
            case BillingResponseCode.OK:
                return "";
            case BillingResponseCode.USER_CANCELED:
                return "The purchase was cancelled";
            case BillingResponseCode.ITEM_ALREADY_OWNED:
                return "The item is already owned";
            case BillingResponseCode.ITEM_UNAVAILABLE:
                return "The item is not available";
            default:
                return "The purchase failed (response code " + responseCode + ")";
        }
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener purchasesUpdatedListener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setPurchasesUpdatedListener(PurchasesUpdatedListener listener) {
            this.purchasesUpdatedListener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        /** Throws IllegalArgumentException without a context, a purchases listener or pending purchases enabled. */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (purchasesUpdatedListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(purchasesUpdatedListener);
        }
    }
}
