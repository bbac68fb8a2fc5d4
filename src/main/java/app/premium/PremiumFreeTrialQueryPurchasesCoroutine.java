/*
 * Runs as a coroutine body that passes its stored query parameters and the free trial dialog to
 * method a of the dialog's billingClient. create builds a fresh copy bound to a new continuation.
 * invoke builds that copy and runs its body at once with Unit, and invokeSuspend makes the single
 * call and finishes without suspending.
 */
package app.premium;

import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment;

import billing.BillingClient;
import common.CommonUtils;
import continuation.Continuation2;
import core.Unit;
import coroutines.SuspendLambda;
import functions.Function2;
import jobcoroutines.CoroutineScope;
import query.PremiumQueryParams;
import runtime.Intrinsics;

public final class PremiumFreeTrialQueryPurchasesCoroutine extends SuspendLambda implements Function2 {

    public final PremiumFreeTrialDialogFragment fragment;
    public final PremiumQueryParams queryParams;

    public PremiumFreeTrialQueryPurchasesCoroutine(PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment, PremiumQueryParams queryParams, Continuation2 continuation2) {
        // Arity 2 matches Function2: the body is invoked with a scope and a continuation.
        super(2, continuation2);
        this.fragment = premiumFreeTrialDialogFragment;
        this.queryParams = queryParams;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is not kept; only the dialog and query parameters carry over to the
        // new instance.
        return new PremiumFreeTrialQueryPurchasesCoroutine(this.fragment, this.queryParams, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PremiumFreeTrialQueryPurchasesCoroutine coroutine = (PremiumFreeTrialQueryPurchasesCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored, and invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment = this.fragment;
        BillingClient billingClient = premiumFreeTrialDialogFragment.billingClient;
        // If billingClient is null, this method never returns normally; throw null ends the branch
        // should the preceding call return.
        if (billingClient != null) {
            billingClient.a(this.queryParams, premiumFreeTrialDialogFragment);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
