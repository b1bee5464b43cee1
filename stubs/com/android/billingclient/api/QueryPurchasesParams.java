// Stand-in for Play billing's QueryPurchasesParams (the billing library is not served here; see BillingClient).
package com.android.billingclient.api;

/** Names the product type (BillingClient.ProductType) whose purchases are asked for. */
public final class QueryPurchasesParams {

    private QueryPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        private Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        /** Throws IllegalArgumentException without a product type. */
        public QueryPurchasesParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams();
        }
    }
}
