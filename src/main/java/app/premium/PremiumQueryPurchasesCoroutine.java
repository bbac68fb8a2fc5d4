package app.premium;

import com.nf.heyy.ui.main.premium.PremiumFragment;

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
 * Asks billingClient to query with queryParams, using the fragment as the result listener.
 */
public final class PremiumQueryPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PremiumFragment fragment;
    public final AcknowledgePurchaseParams queryParams;

    public PremiumQueryPurchasesCoroutine(PremiumFragment premiumFragment, AcknowledgePurchaseParams queryParams, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = premiumFragment;
        this.queryParams = queryParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PremiumQueryPurchasesCoroutine(this.fragment, this.queryParams, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body straight away with Unit. The body never suspends, so the call is
        // finished when invoke returns.
        PremiumQueryPurchasesCoroutine coroutine = (PremiumQueryPurchasesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any billing call is made.
        CommonUtils.throwOnFailure(obj);
        PremiumFragment premiumFragment = this.fragment;
        BillingClient billingClient = premiumFragment.billingClient;
        if (billingClient != null) {
            billingClient.acknowledgePurchase(this.queryParams, premiumFragment);
            return Unit.INSTANCE;
        }
        // Starting this before billingClient is assigned throws.
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
