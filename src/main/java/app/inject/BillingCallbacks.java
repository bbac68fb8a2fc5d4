/*
 * Uses one class for six billing-setup callbacks and two image callbacks. The kind passed at
 * construction chooses the behavior, and the stored target is cast to match it. When a setup
 * succeeds (response code 0), the callback either starts a coroutine on MainActivity's lifecycle
 * scope or sends a product-details query whose result goes to a listener for that screen. Any
 * other response code is only logged. The caller must pair kind and target type correctly, because
 * a mismatch fails with ClassCastException only when the callback fires.
 */
package app.inject;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.boost.BoostsBillingListener;
import app.premium.PremiumBillingListener;
import app.premium.PremiumFreeTrialPurchaseListener;
import app.premium.PremiumPurchaseListener;
import app.superchat.SuperChatBillingListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import com.nf.heyy.MainActivity;
import com.nf.heyy.ui.main.boosts.BoostsFragment;
import com.nf.heyy.ui.main.premium.PremiumFragment;
import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment;
import com.nf.heyy.ui.main.premium.PremiumOfferFragment;
import com.nf.heyy.ui.main.superchat.SuperChatFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BillingCallbacks implements BillingClientStateListener, c5.d_2
{


    /**
     * Selects the branch in both callbacks. In onBillingSetupFinished: 0 is MainActivity, 1
     * BoostsFragment, 2 PremiumFragment, 3 PremiumFreeTrialDialogFragment, 4 PremiumOfferFragment,
     * and any other value SuperChatFragment. In b: 0 is the bitmap path, and any other value is
     * the byte-array path.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type; it is typed as Object so that one class can serve
     * every kind.
     */
    public final Object target;

    public BillingCallbacks(Object target, int i)
    {
        this.kind = i;
        this.target = target;
    }

    /**
     * The billing client calls this once its connection attempt ends. Every branch treats only
     * response code 0 (BillingResponseCode.OK) as success.
     */
    public void onBillingSetupFinished(BillingResult billingResult)
    {
        int id = this.kind;
        Object object = this.target;
        
        switch (id)
        {
            case 0:
                // A null result throws here, before the target is cast.
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0)
                {
                    // On success, the follow-up runs in a coroutine tied to the activity's
                    // lifecycle scope. It is cancelled when that scope ends rather than outliving
                    // the activity.
                    MainActivity module = (MainActivity)object;
                    int defaultsMask = 3;
                    // BillingSetupContinuation receives the activity and a null parent
                    // continuation, so it starts as a fresh coroutine body.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(module), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingSetupContinuation(module, null));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.getResponseCode();
                    // A failure is only logged with the numeric code; for example, code 3 logs
                    // "Billing setup failed: 3". No retry or user message follows.
                    Log.e("BillingError", message + cond);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0)
                {
                    BoostsFragment frag = (BoostsFragment)object;
                    // getClass only forces a null check on the target, so a null fragment fails
                    // before the query is built.
                    frag.getClass();
                    // Three one-time ("inapp") products are queried together, so a single callback
                    // receives the details for all three boost packs.
                    QueryProductDetailsParams.Product.Builder boostOption1 = QueryProductDetailsParams.Product.newBuilder();
                    boostOption1.setProductId("one_boost");
                    boostOption1.setProductType("inapp");
                    QueryProductDetailsParams.Product basicBoostOption = boostOption1.build();
                    QueryProductDetailsParams.Product.Builder boostOption2 = QueryProductDetailsParams.Product.newBuilder();
                    boostOption2.setProductId("three_boosts");
                    boostOption2.setProductType("inapp");
                    QueryProductDetailsParams.Product midBoostOption = boostOption2.build();
                    QueryProductDetailsParams.Product.Builder boostOption3 = QueryProductDetailsParams.Product.newBuilder();
                    boostOption3.setProductId("twelve_boosts");
                    boostOption3.setProductType("inapp");
                    ImmutableList builtQuery = ImmutableList.of(basicBoostOption, midBoostOption, boostOption3.build());
                    // Only a null list would trip this check; the string is just the diagnostic
                    // text.
                    Intrinsics.checkNotNullExpressionValue(builtQuery, "of(\n            QueryPro\u2026.INAPP).build()\n        )");
                    QueryProductDetailsParams.Builder pw = QueryProductDetailsParams.newBuilder();
                    pw.setProductList(builtQuery);
                    QueryProductDetailsParams fetchPonse = pw.build();
                    // billingClient is a late-initialized field on the fragment. It must be set
                    // before this callback runs, or the access below throws
                    // UninitializedPropertyAccessException.
                    BillingClient client = frag.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        // The call above always throws; this throw keeps the branch from falling
                        // through.
                        throw null;
                    }
                    // The details arrive asynchronously in BoostsBillingListener, which holds the
                    // fragment so it can act on them.
                    client.queryProductDetailsAsync(fetchPonse, new BoostsBillingListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.getResponseCode();
                    Log.e("BillingError", message + cond);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0)
                {
                    // Premium plans are subscriptions ("subs"). The weekly, monthly and
                    // three-month products are queried in one request.
                    PremiumFragment frag = (PremiumFragment)object;
                    frag.getClass();
                    QueryProductDetailsParams.Product.Builder basicSubOption = QueryProductDetailsParams.Product.newBuilder();
                    basicSubOption.setProductId("one_week_premium");
                    basicSubOption.setProductType("subs");
                    QueryProductDetailsParams.Product basicPlanInfo = basicSubOption.build();
                    QueryProductDetailsParams.Product.Builder monthlySubOption = QueryProductDetailsParams.Product.newBuilder();
                    monthlySubOption.setProductId("one_month_premium");
                    monthlySubOption.setProductType("subs");
                    QueryProductDetailsParams.Product monthlyPlanInfo = monthlySubOption.build();
                    QueryProductDetailsParams.Product.Builder quarterlySubOption = QueryProductDetailsParams.Product.newBuilder();
                    quarterlySubOption.setProductId("three_months_premium");
                    quarterlySubOption.setProductType("subs");
                    ImmutableList builtQuery = ImmutableList.of(basicPlanInfo, monthlyPlanInfo, quarterlySubOption.build());
                    Intrinsics.checkNotNullExpressionValue(builtQuery, "of(\n\n            QueryPr\u2026.SUBS).build()\n\n        )");
                    QueryProductDetailsParams.Builder pw = QueryProductDetailsParams.newBuilder();
                    pw.setProductList(builtQuery);
                    QueryProductDetailsParams fetchPonse = pw.build();
                    // This is the same late-init rule as the boosts branch: the fragment must
                    // create its client before starting the connection.
                    BillingClient client = frag.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // PremiumPurchaseListener receives the details for all three plans at once.
                    client.queryProductDetailsAsync(fetchPonse, new PremiumPurchaseListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.getResponseCode();
                    Log.e("BillingError", message + cond);
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0)
                {
                    // The free-trial dialog queries only the weekly subscription, so its listener
                    // sees a list of at most one product.
                    PremiumFreeTrialDialogFragment frag = (PremiumFreeTrialDialogFragment)object;
                    frag.getClass();
                    QueryProductDetailsParams.Product.Builder basicSubOption = QueryProductDetailsParams.Product.newBuilder();
                    basicSubOption.setProductId("one_week_premium");
                    basicSubOption.setProductType("subs");
                    QueryProductDetailsParams.Product weeklyPlanDetails = basicSubOption.build();
                    ImmutableList builtQuery = ImmutableList.of(weeklyPlanDetails);
                    Intrinsics.checkNotNullExpressionValue(builtQuery, "of(\n\n            QueryPr\u2026).build(),\n\n            )");
                    QueryProductDetailsParams.Builder pw = QueryProductDetailsParams.newBuilder();
                    pw.setProductList(builtQuery);
                    QueryProductDetailsParams fetchPonse = pw.build();
                    BillingClient client = frag.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // PremiumFreeTrialPurchaseListener handles this dialog's result, separately
                    // from the full premium screen.
                    client.queryProductDetailsAsync(fetchPonse, new PremiumFreeTrialPurchaseListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.getResponseCode();
                    Log.e("BillingError", message + cond);
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0)
                {
                    // The offer screen also queries only the weekly subscription, but it hands the
                    // result to PremiumBillingListener, not to the trial listener.
                    PremiumOfferFragment frag = (PremiumOfferFragment)object;
                    frag.getClass();
                    QueryProductDetailsParams.Product.Builder basicSubOption = QueryProductDetailsParams.Product.newBuilder();
                    basicSubOption.setProductId("one_week_premium");
                    basicSubOption.setProductType("subs");
                    QueryProductDetailsParams.Product weeklyPlanDetails = basicSubOption.build();
                    ImmutableList builtQuery = ImmutableList.of(weeklyPlanDetails);
                    Intrinsics.checkNotNullExpressionValue(builtQuery, "of(\n\n            QueryPr\u2026e.SUBS).build()\n        )");
                    QueryProductDetailsParams.Builder pw = QueryProductDetailsParams.newBuilder();
                    pw.setProductList(builtQuery);
                    QueryProductDetailsParams fetchPonse = pw.build();
                    BillingClient client = frag.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    client.queryProductDetailsAsync(fetchPonse, new PremiumBillingListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.getResponseCode();
                    Log.e("BillingError", message + cond);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0)
                {
                    // Any kind other than 0 to 4 lands here and assumes a SuperChatFragment. For
                    // example, kind 5 with a SuperChatFragment works, while another kind paired
                    // with a different target fails the cast.
                    SuperChatFragment frag = (SuperChatFragment)object;
                    frag.getClass();
                    // Three one-time super-chat packs are queried in one request, in the same way
                    // as the boosts branch.
                    QueryProductDetailsParams.Product.Builder basicSuperChatOption = QueryProductDetailsParams.Product.newBuilder();
                    basicSuperChatOption.setProductId("five_super_chats");
                    basicSuperChatOption.setProductType("inapp");
                    QueryProductDetailsParams.Product basicScHelper = basicSuperChatOption.build();
                    QueryProductDetailsParams.Product.Builder midSuperChatOption = QueryProductDetailsParams.Product.newBuilder();
                    midSuperChatOption.setProductId("twenty_super_chats");
                    midSuperChatOption.setProductType("inapp");
                    QueryProductDetailsParams.Product midScHelper = midSuperChatOption.build();
                    QueryProductDetailsParams.Product.Builder proSuperChatOption = QueryProductDetailsParams.Product.newBuilder();
                    proSuperChatOption.setProductId("fifty_super_chats");
                    proSuperChatOption.setProductType("inapp");
                    ImmutableList builtQuery = ImmutableList.of(basicScHelper, midScHelper, proSuperChatOption.build());
                    Intrinsics.checkNotNullExpressionValue(builtQuery, "of(\n            QueryPro\u2026.INAPP).build()\n        )");
                    QueryProductDetailsParams.Builder pw = QueryProductDetailsParams.newBuilder();
                    pw.setProductList(builtQuery);
                    QueryProductDetailsParams fetchPonse = pw.build();
                    BillingClient client = frag.billingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // SuperChatBillingListener receives the details for all three packs.
                    client.queryProductDetailsAsync(fetchPonse, new SuperChatBillingListener(frag));
                }
                else
                {
                    String message = "Billing setup failed: ";
                    int cond = billingResult.getResponseCode();
                    Log.e("BillingError", message + cond);
                }
                return;
        }

    }

    /**
     * Image callback for the c5.d_2 interface. Kind 0 passes a Bitmap to the target and then
     * recycles it; any other kind expects a byte array.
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

                // recycle sits in finally, so the bitmap's pixel memory is freed even if the
                // target's call throws. The target therefore must not keep or reuse the bitmap
                // after its call returns.
                try {
                    w6.c_2 mService = (w6.c_2)targetObj;
                    mService.a(bitmap);
                } finally {
                    bitmap.recycle();
                }

                return;
            }
            // Any kind other than 0 takes this branch, which casts the input to byte[] and the
            // target to w6.n_2.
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
