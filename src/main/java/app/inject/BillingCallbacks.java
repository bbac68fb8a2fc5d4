package app.inject;

import android.graphics.Bitmap;
import android.util.Log;

import app.boost.BoostsBillingListener;
import app.premium.PremiumBillingListener;
import app.premium.PremiumFreeTrialPurchaseListener;
import app.premium.PremiumPurchaseListener;
import app.superchat.SuperChatBillingListener;
import app.support.MultiWrapper;

import com.nf.heyy.MainActivity;
import com.nf.heyy.ui.main.boosts.BoostsFragment;
import com.nf.heyy.ui.main.premium.PremiumFragment;
import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment;
import com.nf.heyy.ui.main.premium.PremiumOfferFragment;
import com.nf.heyy.ui.main.superchat.SuperChatFragment;

/**
 * One callback class for several screens. kind picks the screen, and target must be of the
 * matching type, or the cast in a() or b() throws ClassCastException.
 */
public final class BillingCallbacks implements s3.c_2, c5.d_2
{


    public final int kind;
    public final Object target;

    public BillingCallbacks(Object target, int i)
    {
        this.kind = i;
        this.target = target;
    }

    /**
     * Handles the billing setup result. Kinds: 0 MainActivity, 1 boosts, 2 premium, 3 free-trial
     * dialog, 4 premium offer, any other value super chats. A code of 0 is success. Any other code
     * is only logged, e.g. "Billing setup failed: 3", and nothing is queried.
     */
    public void a(s3.h_2 billingResult)
    {
        int id = this.kind;
        Object object = this.target;
        
        switch (id)
        {
            case 0:
                va.a_2.i(billingResult, "billingResult");
                if (billingResult.a == 0)
                {
                    MainActivity module = (MainActivity)object;
                    int defaultsMask = 3;
                    // MainActivity's follow-up work runs in BillingSetupContinuation rather than
                    // inline in this callback.
                    zf.c_2.I(com.bumptech.glide.f_2.e(module), null, 0, new BillingSetupContinuation(module, null), defaultsMask);
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.a;
                    Log.e("BillingError", message + cond);
                }
                return;
            case 1:
                va.a_2.i(billingResult, "billingResult");
                if (billingResult.a == 0)
                {
                    BoostsFragment frag = (BoostsFragment)object;
                    frag.getClass();
                    // Product ids and their type are sent exactly as written: inapp for one-time
                    // packs, subs for subscriptions. They must match the store's configuration
                    // exactly.
                    s3.t_2 boostOption1 = s3.u_2.a();
                    boostOption1.b = "one_boost";
                    boostOption1.c = "inapp";
                    s3.u_2 basicBoostOption = boostOption1.a();
                    s3.t_2 boostOption2 = s3.u_2.a();
                    boostOption2.b = "three_boosts";
                    boostOption2.c = "inapp";
                    s3.u_2 midBoostOption = boostOption2.a();
                    s3.t_2 boostOption3 = s3.u_2.a();
                    boostOption3.b = "twelve_boosts";
                    boostOption3.c = "inapp";
                    xc.l_2 builtQuery = xc.f_2.s(basicBoostOption, midBoostOption, boostOption3.a());
                    va.a_2.h(builtQuery, "of(\n            QueryPro\u2026.INAPP).build()\n        )");
                    MultiWrapper pw = new MultiWrapper(6, 0);
                    pw.setProducts(builtQuery);
                    s3.v fetchPonse = new s3.v(pw);
                    s3.b_2 client = frag.billingClient;
                    // If the fragment's billing client was never set, the call stops here before
                    // any query is made.
                    if (client == null) {
                        va.a_2.Y("billingClient");
                        throw null;
                    }
                    // Product details are not returned here. They are delivered later to
                    // BoostsBillingListener.
                    client.e(fetchPonse, new BoostsBillingListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.a;
                    Log.e("BillingError", message + cond);
                }
                return;
            case 2:
                va.a_2.i(billingResult, "billingResult");
                if (billingResult.a == 0)
                {
                    PremiumFragment frag = (PremiumFragment)object;
                    frag.getClass();
                    // Three subscription tiers of type subs, listed in the same order they take in
                    // the query.
                    s3.t_2 basicSubOption = s3.u_2.a();
                    basicSubOption.b = "one_week_premium";
                    basicSubOption.c = "subs";
                    s3.u_2 basicPlanInfo = basicSubOption.a();
                    s3.t_2 monthlySubOption = s3.u_2.a();
                    monthlySubOption.b = "one_month_premium";
                    monthlySubOption.c = "subs";
                    s3.u_2 monthlyPlanInfo = monthlySubOption.a();
                    s3.t_2 quarterlySubOption = s3.u_2.a();
                    quarterlySubOption.b = "three_months_premium";
                    quarterlySubOption.c = "subs";
                    xc.l_2 builtQuery = xc.f_2.s(basicPlanInfo, monthlyPlanInfo, quarterlySubOption.a());
                    va.a_2.h(builtQuery, "of(\n\n            QueryPr\u2026.SUBS).build()\n\n        )");
                    MultiWrapper pw = new MultiWrapper(6, 0);
                    pw.setProducts(builtQuery);
                    s3.v fetchPonse = new s3.v(pw);
                    s3.b_2 client = frag.billingClient;
                    if (client == null) {
                        va.a_2.Y("billingClient");
                        throw null;
                    }
                    client.e(fetchPonse, new PremiumPurchaseListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.a;
                    Log.e("BillingError", message + cond);
                }
                return;
            case 3:
                va.a_2.i(billingResult, "billingResult");
                if (billingResult.a == 0)
                {
                    // The free-trial dialog queries only the weekly plan, as a single-item list.
                    PremiumFreeTrialDialogFragment frag = (PremiumFreeTrialDialogFragment)object;
                    frag.getClass();
                    s3.t_2 basicSubOption = s3.u_2.a();
                    basicSubOption.b = "one_week_premium";
                    basicSubOption.c = "subs";
                    s3.u_2 weeklyPlanDetails = basicSubOption.a();
                    xc.l_2 builtQuery = xc.f_2.r(weeklyPlanDetails);
                    va.a_2.h(builtQuery, "of(\n\n            QueryPr\u2026).build(),\n\n            )");
                    MultiWrapper pw = new MultiWrapper(6, 0);
                    pw.setProducts(builtQuery);
                    s3.v fetchPonse = new s3.v(pw);
                    s3.b_2 client = frag.billingClient;
                    if (client == null) {
                        va.a_2.Y("billingClient");
                        throw null;
                    }
                    client.e(fetchPonse, new PremiumFreeTrialPurchaseListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.a;
                    Log.e("BillingError", message + cond);
                }
                return;
            case 4:
                va.a_2.i(billingResult, "billingResult");
                if (billingResult.a == 0)
                {
                    // The offer screen also queries only the weekly plan, but reports to
                    // PremiumBillingListener rather than the free-trial listener.
                    PremiumOfferFragment frag = (PremiumOfferFragment)object;
                    frag.getClass();
                    s3.t_2 basicSubOption = s3.u_2.a();
                    basicSubOption.b = "one_week_premium";
                    basicSubOption.c = "subs";
                    s3.u_2 weeklyPlanDetails = basicSubOption.a();
                    xc.l_2 builtQuery = xc.f_2.r(weeklyPlanDetails);
                    va.a_2.h(builtQuery, "of(\n\n            QueryPr\u2026e.SUBS).build()\n        )");
                    MultiWrapper pw = new MultiWrapper(6, 0);
                    pw.setProducts(builtQuery);
                    s3.v fetchPonse = new s3.v(pw);
                    s3.b_2 client = frag.billingClient;
                    if (client == null) {
                        va.a_2.Y("billingClient");
                        throw null;
                    }
                    client.e(fetchPonse, new PremiumBillingListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.a;
                    Log.e("BillingError", message + cond);
                }
                return;
            // Every kind other than 0 to 4 is treated as the super chat screen. A wrong kind
            // therefore fails at the cast, not at the switch.
            default:
                va.a_2.i(billingResult, "billingResult");
                if (billingResult.a == 0)
                {
                    SuperChatFragment frag = (SuperChatFragment)object;
                    frag.getClass();
                    // Three one-time super chat packs of type inapp.
                    s3.t_2 basicSuperChatOption = s3.u_2.a();
                    basicSuperChatOption.b = "five_super_chats";
                    basicSuperChatOption.c = "inapp";
                    s3.u_2 basicScHelper = basicSuperChatOption.a();
                    s3.t_2 midSuperChatOption = s3.u_2.a();
                    midSuperChatOption.b = "twenty_super_chats";
                    midSuperChatOption.c = "inapp";
                    s3.u_2 midScHelper = midSuperChatOption.a();
                    s3.t_2 proSuperChatOption = s3.u_2.a();
                    proSuperChatOption.b = "fifty_super_chats";
                    proSuperChatOption.c = "inapp";
                    xc.l_2 builtQuery = xc.f_2.s(basicScHelper, midScHelper, proSuperChatOption.a());
                    va.a_2.h(builtQuery, "of(\n            QueryPro\u2026.INAPP).build()\n        )");
                    MultiWrapper pw = new MultiWrapper(6, 0);
                    pw.setProducts(builtQuery);
                    s3.v fetchPonse = new s3.v(pw);
                    s3.b_2 client = frag.billingClient;
                    if (client == null) {
                        va.a_2.Y("billingClient");
                        throw null;
                    }
                    client.e(fetchPonse, new SuperChatBillingListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.a;
                    Log.e("BillingError", message + cond);
                }
                return;
        }

    }

    /**
     * Kind 0 hands the bitmap to the target and recycles it in finally, so it is freed even if a()
     * throws. The target must not keep the bitmap after a() returns.
     */
    @Override
    public void b(Object imageObj) {
        int id = this.kind;
        Object targetObj = this.target;
        
        switch (id)
        {
            case 0:
            {
                Bitmap bitmap = (Bitmap)imageObj;

                try {
                    w6.c_2 mService = (w6.c_2)targetObj;
                    mService.a(bitmap);
                } finally {
                    bitmap.recycle();
                }

                return;
            }
            default:
            {
                byte[] imageBytes = (byte[])imageObj;
                w6.n_2 service = (w6.n_2)targetObj;
                service.getClass();
                throw null;
            }
        } 
        
    }
}
