/*
 * Receives Play Billing callbacks for the free trial dialog. Product detail results are passed,
 * together with the dialog, to an o_2 task that runs on the main looper 200 ms later. Purchase
 * query results with response code 0 are scanned. For each purchase that is purchased but not yet
 * acknowledged, a PremiumFreeTrialAcknowledgeCoroutine is launched in the dialog's lifecycle
 * scope.
 */
package app.premium;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment;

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

public final class PremiumFreeTrialPurchaseListener implements PurchasesResponseListener, ProductDetailsResponseListener {

    public final PremiumFreeTrialDialogFragment fragment;

    public PremiumFreeTrialPurchaseListener(PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment) {
        this.fragment = premiumFreeTrialDialogFragment;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        int i = PremiumFreeTrialDialogFragment.defaultFlags;
        PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(premiumFreeTrialDialogFragment, "this$0");
        // The task runs on the main looper after a 200 millisecond delay, whatever thread
        // delivered this callback; the trailing 11 is passed to o_2 as given.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.o_2(billingResult, arrayList, premiumFreeTrialDialogFragment, 11), 200L);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = PremiumFreeTrialDialogFragment.defaultFlags;
        PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(premiumFreeTrialDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");
        // Any response code other than 0 (BillingResponseCode.OK) ends here without reading the
        // list.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // State 1 is PurchaseState.PURCHASED, so pending purchases and ones already
            // acknowledged are skipped, and each remaining purchase gets its own coroutine.
            if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                // The coroutine is tied to the dialog's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(premiumFreeTrialDialogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumFreeTrialAcknowledgeCoroutine(premiumFreeTrialDialogFragment, purchase, null));
            }
        }
    }
}
