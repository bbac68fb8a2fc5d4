/*
 * Handles two billing-library callbacks for the boosts screen. A product-details response is
 * passed, with its result, list and the fragment, to a runnable that runs on the main thread 200
 * ms later. A purchases query response is scanned, and purchases that are bought but not yet
 * acknowledged are handed to the fragment's handlePurchase.
 */
package app.boost;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.o_2;

import com.android.billingclient.api.Purchase;
import com.nf.heyy.ui.main.boosts.BoostsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class BoostsBillingListener implements PurchasesResponseListener, ProductDetailsResponseListener {
    public final BoostsFragment fragment;

    public BoostsBillingListener(BoostsFragment boostsFragment) {
        this.fragment = boostsFragment;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        int defaultFlag = BoostsFragment.DEFAULT_FLAG;
        BoostsFragment boostsFragment = fragment;
        Intrinsics.checkNotNullParameter(boostsFragment, "this$0");
        // The callback may not arrive on the main thread, so the work is posted through a Handler
        // on the main Looper, which runs it on the UI thread after a 200 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(new o_2(billingResult, list, boostsFragment, 9), 200L);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int defaultFlag = BoostsFragment.DEFAULT_FLAG;
        BoostsFragment boostsFragment = fragment;
        Intrinsics.checkNotNullParameter(boostsFragment, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");
        // Response code 0 is BillingResponseCode.OK. Any other code skips the whole list.
        if (billingResult.getResponseCode() == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Purchase state 1 is PURCHASED. Pending purchases and purchases already
                // acknowledged are not passed on, so the same purchase is not handled twice.
                if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                    boostsFragment.handlePurchase(purchase);
                }
            }
        }
    }
}
