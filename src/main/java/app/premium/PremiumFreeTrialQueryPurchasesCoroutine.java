package app.premium;

import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment;

import com.android.billingclient.api.BillingClient;
import common.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same query as the premium screen, but results go to the free-trial dialog as the listener.
 */
public final class PremiumFreeTrialQueryPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PremiumFreeTrialDialogFragment fragment;
    public final AcknowledgePurchaseParams queryParams;

    public PremiumFreeTrialQueryPurchasesCoroutine(PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment, AcknowledgePurchaseParams queryParams, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = premiumFreeTrialDialogFragment;
        this.queryParams = queryParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PremiumFreeTrialQueryPurchasesCoroutine(this.fragment, this.queryParams, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a fresh instance and runs its body at once with Unit. Nothing suspends,
        // so the query call is made before invoke returns.
        PremiumFreeTrialQueryPurchasesCoroutine coroutine = (PremiumFreeTrialQueryPurchasesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed on resume is rethrown here, so no query is issued in that case.
        CommonUtils.throwOnFailure(obj);
        PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment = this.fragment;
        BillingClient billingClient = premiumFreeTrialDialogFragment.billingClient;
        if (billingClient != null) {
            billingClient.acknowledgePurchase(this.queryParams, premiumFreeTrialDialogFragment);
            return Unit.INSTANCE;
        }
        // Launching this before the dialog assigns billingClient throws rather than skipping the
        // query.
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
