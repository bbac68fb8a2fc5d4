package tasks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.nf.heyy.ui.auth.GreetingFragment;

import app.auth.GreetingNavigationCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.TimerTask;

/**
 * The greeting screen's timer task (kind 1): when the greeting has shown, it moves on to the name
 * step on the main thread.
 */
public final class GreetingTimerTask extends TimerTask {

    public final Object target;
    public final int kind;

    public GreetingTimerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GreetingFragment fragment = (GreetingFragment) this.target;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new GreetingNavigationCoroutine(fragment, null));
    }
}
