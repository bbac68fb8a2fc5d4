/*
 * Works as a suspend lambda that never suspends, so invokeSuspend runs once. It builds a market:
 * URI from the fragment's own package name, starts a VIEW intent for it, then dismisses the
 * dialog. create and invoke wrap the same fragment in a new instance for each run.
 */
package app.rateus;

import android.content.Intent;
import android.net.Uri;

import com.nf.heyy.ui.main.rateUs.RateUsDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine the rate button starts after the reward update: it opens the app's store page and
 * closes the dialog.
 */
public final class RateUsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateUsDialogFragment fragment;

    public RateUsSuspendLambda(RateUsDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RateUsSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RateUsSuspendLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String packageName = this.fragment.requireContext().getPackageName();
        // If no installed app handles market: URIs, startActivity throws
        // ActivityNotFoundException.
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        // Dismissed after startActivity so the fragment still has its context when the intent
        // starts.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
