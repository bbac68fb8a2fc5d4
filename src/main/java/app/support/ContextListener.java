package app.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.inject.HiltBaseActivity;
import app.profile.edit.ResumeContinuation;

/**
 * Context-available listener. Kind 1 injects a HiltBaseActivity once, when its context first
 * becomes available.
 */
public final class ContextListener implements OnContextAvailableListener {

    public final Object target;
    public final int kind;

    public ContextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity activity = (HiltBaseActivity) this.target;
        if (!activity.injected) {
            activity.injected = true;
            // The activity has nothing to inject; the cast checks that the component is its
            // injector.
            ((ResumeContinuation) activity.generatedComponent()).getClass();
        }
    }
}
