/*
 * Adapts the Android platform MeasurementManager to the continuation-style methods of
 * MeasurementBase. The constructor looks the manager up from the Context once. Then
 * getMeasurementApiStatus, registerSource and registerTrigger each wrap the caller's continuation,
 * call s() on the wrapper, and pass the manager an ApiCall plus a Callback that holds the wrapper.
 * Each then returns based on the wrapper's r(). The web and app registration methods never touch
 * the manager.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import app.api.ApiCall;
import app.base.MeasurementBase;
import app.callback.Callback;
import app.holder.Holder;
import app.util.ToastUtils;
import app.continuation.Continuation2;
import jobcoroutines.i_2;
import ek.n_2;

public final class AndroidMeasurementClient extends MeasurementBase {
    /**
     * Set once in the constructor and shared by the three overridden methods, so every platform
     * call goes through this single manager instance.
     */
    public final MeasurementManager manager;

    public AndroidMeasurementClient(Context context) {
        super();
        Object oSystemService = context.getSystemService(MeasurementManager.class);
        va.a_2.h(oSystemService, "context.getSystemService…:class.java\n            )");
        this.manager = (MeasurementManager) oSystemService;
    }

    /**
     * The request is never used: after s() on the wrapper, control goes to
     * Holder.unsupportedWebSource and the method ends by throwing, so it never returns a value;
     * the two methods below follow the same shape.
     */
    public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation2<? super n_2> continuation2) {
        new i_2(1, ToastUtils.intercepted(continuation2)).s();
        Holder.unsupportedWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation2<? super n_2> continuation2) {
        new i_2(1, ToastUtils.intercepted(continuation2)).s();
        Holder.unsupportedWebTrigger();
        throw null;
    }

    public Object registerAppSource(AppRequest appRequest, Continuation2<? super n_2> continuation2) {
        new i_2(1, ToastUtils.intercepted(continuation2)).s();
        Holder.unsupportedAppSource();
        throw null;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation2<? super Integer> continuation2) {
        i_2 cancellableContinuation = new i_2(1, ToastUtils.intercepted(continuation2));
        cancellableContinuation.s();
        // ApiCall fills the Executor slot of this platform call, and the Callback, holding the
        // wrapped continuation, is where the manager delivers the outcome.
        this.manager.getMeasurementApiStatus(new ApiCall(2), new Callback(cancellableContinuation));
        return cancellableContinuation.r();
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation2<? super n_2> continuation2) {
        i_2 cancellableContinuation = new i_2(1, ToastUtils.intercepted(continuation2));
        cancellableContinuation.s();
        this.manager.registerSource(uri, inputEvent, new ApiCall(6), new Callback(cancellableContinuation));
        Object result = cancellableContinuation.r();
        // If r() yields jk.a_2.COROUTINE_SUSPENDED, that marker is passed up unchanged; any other
        // result is replaced by n_2.a, so whatever value reached the Callback is not returned to
        // the caller.
        return result == jk.a_2.COROUTINE_SUSPENDED ? result : n_2.a;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation2<? super n_2> continuation2) {
        i_2 cancellableContinuation = new i_2(1, ToastUtils.intercepted(continuation2));
        cancellableContinuation.s();
        this.manager.registerTrigger(uri, new ApiCall(3), new Callback(cancellableContinuation));
        Object result = cancellableContinuation.r();
        return result == jk.a_2.COROUTINE_SUSPENDED ? result : n_2.a;
    }
}
