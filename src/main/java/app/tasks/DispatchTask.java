/*
 * Holds one int and a target object and, when run, delivers the int to the target in the way kind
 * selects. Kinds 0 to 6 each cast the target to a specific type, and every other kind treats it as
 * a Provider2 and dispatches through its source. The casts are only checked at run time, so the
 * kind passed at construction must match the target's real type, or run throws ClassCastException.
 * Only kind 5 handles failures itself.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.common.api.internal.h0_2;
import com.google.android.material.datepicker.k_2;

import app.base.Provider2;
import app.base.Resource;
import app.base.ResultSink;

import app.controller.Controller;

import wc.Connection;

import app.layout.Layout;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final int argument;
    public final Object target;

    @Override
    public final void run () {
        switch (kind) {
            case 0:
                SystemForegroundService service = (SystemForegroundService) target;
                service.e.cancel (argument);
                break;
            case 1:
                ((RecyclerView) target).h0 (argument);
                break;
            case 2:
                ((h0_2) target).g (argument);
                break;
            case 3:
                k_2 datePicker = (k_2) target;
                RecyclerView view = datePicker.u0;
                view.h0 (argument);
                break;
            case 4:
                Layout layout = (Layout) target;
                int[] values = Layout.VALUES;
                layout.setPosition (argument);
                break;
            case 5:
                // The write happens only while the resource is open; if it throws, the error goes
                // to the sink and the resource is closed, so later runs skip the write and nothing
                // escapes run.
                Connection gattClientCallback = (Connection) target;
                Resource atomicClient = ((Resource) gattClientCallback.resource);
                if (!atomicClient.isClosed ()) {
                    try {
                        atomicClient = ((Resource) gattClientCallback.resource);
                        atomicClient.write (argument);
                    } catch (Throwable t) {
                        ((ResultSink) gattClientCallback.sink).onError (t);
                        ((Resource) gattClientCallback.resource).close ();
                    }
                }
                break;
            case 6:
                ((ResultSink) target).output.emit (argument);
                break;
            // Any kind outside 0 to 6 reaches here, including negative values.
            default:
                Provider2 p2 = (Provider2) target;
                p2.source.dispatch (argument);
        }
    }

    /**
     * Fixes kind at 1, so run passes argument to h0 on the target.
     */
    public DispatchTask (int argument, Controller target) {
        this.kind = 1;
        this.argument = argument;
        this.target = target;
    }

    /**
     * The parameter order is argument, kind, target; swapping the two ints still compiles but
     * picks a different case.
     */
    public DispatchTask (int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
