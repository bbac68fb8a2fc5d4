// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient:billing), which is not served here.
// Details are made up from the product id asked for: one offer for a subscription, a one-time offer otherwise.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(productId)) : null;
    }

    public static final class OneTimePurchaseOfferDetails {
        OneTimePurchaseOfferDetails() {
        }

        public String getFormattedPrice() {
            // Fixed for every product; Play Billing returns each product's own price.
            return "$0.99";
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String productId) {
            this.offerToken = "offer-" + productId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public static final class PricingPhases {
        PricingPhases() {
        }

        public List<PricingPhase> getPricingPhaseList() {
            // Always one phase, where a real subscription offer may list several, such as a free
            // trial and then the full price.
            return Collections.singletonList(new PricingPhase());
        }
    }

    public static final class PricingPhase {
        PricingPhase() {
        }

        public String getFormattedPrice() {
            return "$4.99";
        }
    }
}
