// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing), which is not served here.
// Only BillingClient.recordPurchase (a test's own call) makes one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    final String productId;
    final String productType;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    public String getOriginalJson() {
        try {
            // Fewer fields than Play Billing's JSON: no order id or purchase time.
            return new JSONObject()
                    .put("productId", productId)
                    .put("purchaseToken", purchaseToken)
                    .put("purchaseState", 0)
                    .put("acknowledged", acknowledged)
                    .put("autoRenewing", isAutoRenewing())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        // Never pending here; Play Billing reads the state from the purchase JSON.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isAutoRenewing() {
        return BillingClient.ProductType.SUBS.equals(productType);
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }
}
