package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import app.api.ApiCall;
import app.base.MeasurementBase;
import androidx.core.os.OutcomeReceiverKt;
import app.holder.Holder;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidMeasurementClient extends MeasurementBase {
    public final MeasurementManager manager;

    /**
     * The manager is looked up by class from the given context and then kept for every later call.
     */
    public AndroidMeasurementClient(Context context) {
        super();
        Object oSystemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(oSystemService, "context.getSystemService…:class.java\n            )");
        this.manager = (MeasurementManager) oSystemService;
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation<? super Unit> continuation2) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation2), 1).initCancellability();
        Holder.unsupportedWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation<? super Unit> continuation2) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation2), 1).initCancellability();
        Holder.unsupportedWebTrigger();
        throw null;
    }

    public Object registerAppSource(AppRequest appRequest, Continuation<? super Unit> continuation2) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation2), 1).initCancellability();
        Holder.unsupportedAppSource();
        throw null;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation2) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation2), 1);
        cancellableContinuation.initCancellability();
        this.manager.getMeasurementApiStatus(new ApiCall(2), OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuation));
        return cancellableContinuation.getResult();
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation2) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation2), 1);
        cancellableContinuation.initCancellability();
        this.manager.registerSource(uri, inputEvent, new ApiCall(6), OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        // COROUTINE_SUSPENDED must pass through unchanged so the suspension is honoured; any
        // completed result is replaced by n_2.a.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation2) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation2), 1);
        cancellableContinuation.initCancellability();
        this.manager.registerTrigger(uri, new ApiCall(3), OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuation));
        // Same mapping as registerSource: suspension passes through, otherwise the fixed n_2.a
        // value is returned.
        Object result = cancellableContinuation.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
