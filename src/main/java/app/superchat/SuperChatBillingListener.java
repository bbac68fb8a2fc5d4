/*
 * Receives Play Billing query results for the super chat screen and passes them to the fragment it
 * was built with. Product details are not handled here: the result and the list are posted,
 * together with the fragment, to the main thread 200 ms later. Purchase results are handled at
 * once, and the fragment is asked to acknowledge each completed purchase that is not yet
 * acknowledged.
 */
package app.superchat;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.o_2;

import com.android.billingclient.api.Purchase;
import com.nf.heyy.ui.main.superchat.SuperChatFragment;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import kotlin.jvm.internal.Intrinsics;

public final class SuperChatBillingListener implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final SuperChatFragment fragment;

    public SuperChatBillingListener(SuperChatFragment superChatFragment) {
        this.fragment = superChatFragment;
    }

    @Override
    public final void onProductDetailsResponse(final BillingResult result, List products) {
        int initialState = SuperChatFragment.INITIAL_STATE;
        final SuperChatFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final List purchasesList = products;
        // The work runs on the main looper after a 200 ms delay, so it happens after this callback
        // returns and on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new o_2(result, purchasesList, fragment, 13), 200L);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        int initialState = SuperChatFragment.INITIAL_STATE;
        SuperChatFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        List purchases = list;
        Intrinsics.checkNotNullParameter(purchases, "list");
        // Response code 0 is OK in Play Billing; any other code leaves every purchase untouched.
        if (result.getResponseCode() == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // State 1 is PURCHASED, so pending purchases are skipped, and purchases already
                // acknowledged are not sent again.
                if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                    fragment.acknowledgePurchase(purchase);
                }
            }
        }
    }
}
