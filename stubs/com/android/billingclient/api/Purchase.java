// Stand-in for Play billing's Purchase (the billing library is not served here; see BillingClient).
package com.android.billingclient.api;

/**
 * A purchase the store holds. The public constructor is for tests (BillingStandIn); the store
 * marks a purchase acknowledged when BillingClient.acknowledgePurchase names its token.
 */
public final class Purchase {

    private final String purchaseToken;
    private final int purchaseState;
    private final long purchaseTime;
    private volatile boolean acknowledged;

    /** purchaseState is PurchaseState.PURCHASED or another Play state (2 is pending); purchaseTime is in wall-clock milliseconds. */
    public Purchase(String purchaseToken, int purchaseState, long purchaseTime, boolean acknowledged) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.acknowledged = acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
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

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
