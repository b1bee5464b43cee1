// Stand-in for Play billing's Purchase (the billing library is not served here; see BillingClient).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A purchase the store holds. The public constructor is for tests (BillingStandIn); the store
 * marks a purchase acknowledged when BillingClient.acknowledgePurchase names its token.
 */
public final class Purchase {

    private final String purchaseToken;
    private final List<String> products;
    private final int purchaseState;
    private final long purchaseTime;
    private volatile boolean acknowledged;

    /** purchaseState is one of PurchaseState; purchaseTime is in wall-clock milliseconds. */
    public Purchase(String purchaseToken, List<String> products, int purchaseState, long purchaseTime, boolean acknowledged) {
        this.purchaseToken = purchaseToken;
        this.products = Collections.unmodifiableList(new ArrayList<>(products));
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.acknowledged = acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** Ids of the products bought. */
    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void markAcknowledged() {
        acknowledged = true;
    }

    @Override
    public String toString() {
        return "Purchase{token='" + purchaseToken + "', products=" + products + ", state=" + purchaseState
                + ", acknowledged=" + acknowledged + "}";
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
