// Stand-in for the Privacy Sandbox ads library's MeasurementManager (androidx.privacysandbox.ads:ads-adservices), whose
// served version declares a different set of abstract members: only the three that app/measurement overrides are kept.
package app.base;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class MeasurementBase {
    public abstract Object getMeasurementApiStatus(Continuation<? super Integer> continuation);

    public abstract Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation<? super Unit> continuation);

    public abstract Object registerTrigger(Uri trigger, Continuation<? super Unit> continuation);
}
