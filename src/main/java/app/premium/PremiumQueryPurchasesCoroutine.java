/*
 * Runs as a coroutine body that hands its stored query parameters and the premium fragment to
 * method a of the fragment's billingClient. invoke builds a fresh instance through create with the
 * given continuation and runs it straight away. invokeSuspend makes that one call and completes
 * without suspending.
 */
package app.premium;

import com.nf.heyy.ui.main.premium.PremiumFragment;

import billing.BillingClient;
import common.CommonUtils;
import continuation.Continuation2;
import core.Unit;
import coroutines.SuspendLambda;
import functions.Function2;
import jobcoroutines.CoroutineScope;
import query.PremiumQueryParams;
import runtime.Intrinsics;

public final class PremiumQueryPurchasesCoroutine extends SuspendLambda implements Function2 {

    public final PremiumFragment fragment;
    public final PremiumQueryParams queryParams;

    public PremiumQueryPurchasesCoroutine(PremiumFragment premiumFragment, PremiumQueryParams queryParams, Continuation2 continuation2) {
        // Arity 2: the body is invoked with a scope and a continuation.
        super(2, continuation2);
        this.fragment = premiumFragment;
        this.queryParams = queryParams;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Only the fragment and query parameters carry over; the scope passed in is dropped.
        return new PremiumQueryPurchasesCoroutine(this.fragment, this.queryParams, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PremiumQueryPurchasesCoroutine coroutine = (PremiumQueryPurchasesCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        PremiumFragment premiumFragment = this.fragment;
        BillingClient billingClient = premiumFragment.billingClient;
        // If billingClient is null, this method never returns normally; throw null ends the branch
        // should the preceding call return.
        if (billingClient != null) {
            billingClient.a(this.queryParams, premiumFragment);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
