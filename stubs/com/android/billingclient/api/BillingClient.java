// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which is not served here.
// It answers unpaid: the connection succeeds, product details come back for the ids asked, there are no purchases,
// and a purchase flow ends with USER_CANCELED. Only a test's own call to recordPurchase records a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test only: records an owned, unacknowledged purchase of the product, as a completed payment would. */
    public static synchronized Purchase recordPurchase(String productId, String productType) {
        Purchase purchase = new Purchase(productId, productType, "token-" + productId + "-" + purchases.size());
        purchases.add(purchase);
        return purchase;
    }

    /** Test only: forgets every recorded purchase, so the next test starts unpaid. */
    public static synchronized void clearPurchases() {
        purchases.clear();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Always succeeds without reaching any Play service; Play Billing can report errors such
        // as an unavailable service.
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            // Details are made for every id asked, where Play Billing leaves out ids not set up
            // for the app.
            details.add(new ProductDetails(product.productId, product.productType));
        }
        post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases) {
                if (purchase.productType.equals(params.productType)) {
                    owned.add(purchase);
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Opens no purchase screen and ignores both arguments; the flow ends as if the user
        // cancelled.
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = owned(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        BillingResult result = new BillingResult(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
        post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = owned(params.purchaseToken);
        synchronized (BillingClient.class) {
            purchases.remove(purchase);
        }
        BillingResult result = new BillingResult(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
        post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    private static synchronized Purchase owned(String token) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Play Billing throws here without a listener or without enablePendingPurchases; this
         * builds either way.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
