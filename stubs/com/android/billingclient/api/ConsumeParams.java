// Stand-in for Google Play Billing's ConsumeParams (com.android.billingclient:billing), which is not served here.
package com.android.billingclient.api;

public final class ConsumeParams {
    final String purchaseToken;

    ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            // No token check here; Play Billing's build throws when none was set.
            return new ConsumeParams(purchaseToken);
        }
    }
}
