package app.boost;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.o_2;

import com.android.billingclient.api.Purchase;
import com.nf.heyy.ui.main.boosts.BoostsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import billing.BillingResult;
import billing.ProductDetailsResponseListener;
import billing.PurchasesUpdatedListener;

import jvm.Intrinsics;

/**
 * Receives billing callbacks for the boosts screen. Both callbacks go to the same fragment.
 */
public final class BoostsBillingListener implements PurchasesUpdatedListener, ProductDetailsResponseListener {
    public final BoostsFragment fragment;

    public BoostsBillingListener(BoostsFragment boostsFragment) {
        this.fragment = boostsFragment;
    }

    @Override
    public final void a(BillingResult billingResult, ArrayList list) {
        int defaultFlag = BoostsFragment.DEFAULT_FLAG;
        BoostsFragment boostsFragment = fragment;
        Intrinsics.i(boostsFragment, "this$0");
        // Posted to the main looper after 200 ms, so the work runs on the UI thread whichever
        // thread delivered the callback.
        new Handler(Looper.getMainLooper()).postDelayed(new o_2(billingResult, list, boostsFragment, 9), 200L);
    }

    @Override
    public final void b(BillingResult billingResult, List list) {
        int defaultFlag = BoostsFragment.DEFAULT_FLAG;
        BoostsFragment boostsFragment = fragment;
        Intrinsics.i(boostsFragment, "this$0");
        Intrinsics.i(billingResult, "billingResult");
        Intrinsics.i(list, "list");
        // The list is processed only when the result code is 0. Any other code ignores the list.
        if (billingResult.a == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.b() == 1 && !purchase.d()) {
                    boostsFragment.handlePurchase(purchase);
                }
            }
        }
    }
}
