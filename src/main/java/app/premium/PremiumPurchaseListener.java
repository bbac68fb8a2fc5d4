/*
 * Receives Play Billing callbacks for the premium screen fragment. Product detail results are
 * passed, together with the fragment, to an o_2 task that runs on the main looper 200 ms later.
 * Purchase query results with response code 0 are scanned, and each purchase that is purchased but
 * not acknowledged gets its own FailureResult coroutine in the fragment's lifecycle scope.
 */
package app.premium;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.nf.heyy.ui.main.premium.PremiumFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPurchaseListener implements PurchasesResponseListener, ProductDetailsResponseListener {

    public final PremiumFragment fragment;

    public PremiumPurchaseListener(PremiumFragment premiumFragment) {
        this.fragment = premiumFragment;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        int i = PremiumFragment.defaultFlags;
        PremiumFragment premiumFragment = this.fragment;
        Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
        // The delay and the main looper fix when and on which thread the task runs; the trailing
        // 10 is passed to o_2 as given.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.o_2(billingResult, arrayList, premiumFragment, 10), 200L);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = PremiumFragment.defaultFlags;
        PremiumFragment premiumFragment = this.fragment;
        Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");
        // Any response code other than 0 (BillingResponseCode.OK) ignores the list entirely.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // State 1 is PurchaseState.PURCHASED, so pending purchases and already acknowledged
            // ones launch nothing.
            if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                // The coroutine is scoped to the fragment's lifecycle, so any unfinished run is
                // cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(premiumFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailureResult(premiumFragment, purchase, null));
            }
        }
    }
}
