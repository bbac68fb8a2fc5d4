package app.superchat;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.o_2;

import com.android.billingclient.api.Purchase;
import com.nf.heyy.ui.main.superchat.SuperChatFragment;

import java.util.ArrayList;
import java.util.List;

import s3.h_2;
import s3.p_2;
import s3.q_2;

/**
 * Handles two billing callbacks for one fragment: a receives a result with an ArrayList, and b
 * receives a result with purchases.
 */
public final class SuperChatBillingListener implements q_2, p_2 {
    public final SuperChatFragment fragment;

    public SuperChatBillingListener(SuperChatFragment superChatFragment) {
        this.fragment = superChatFragment;
    }

    @Override
    public final void a(final h_2 result, ArrayList products) {
        int initialState = SuperChatFragment.INITIAL_STATE;
        final SuperChatFragment fragment = this.fragment;
        va.a_2.i(fragment, "this$0");
        final ArrayList purchasesList = products;
        // The result is handled 200 ms later on the main thread, so that work runs there whichever
        // thread the callback arrived on.
        new Handler(Looper.getMainLooper()).postDelayed(new o_2(result, purchasesList, fragment, 13), 200L);
    }

    @Override
    public final void b(h_2 result, List list) {
        int initialState = SuperChatFragment.INITIAL_STATE;
        SuperChatFragment fragment = this.fragment;
        va.a_2.i(fragment, "this$0");
        va.a_2.i(result, "billingResult");
        List purchases = list;
        va.a_2.i(purchases, "list");
        // Purchases are processed only when the result code is 0. Only purchases with state 1 and
        // d() false are acknowledged; all others are skipped.
        if (result.a == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                if (purchase.b() == 1 && !purchase.d()) {
                    fragment.acknowledgePurchase(purchase);
                }
            }
        }
    }
}
