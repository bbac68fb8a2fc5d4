/*
 * Runs the two buttons of the reset-swipes dialog. The reset path reads the signed-in user's uid
 * from FirebaseAuth and asks the fragment's user view model to reset swipes for that uid. It then
 * starts a collection in the fragment's lifecycle scope through
 * ResetSwipesCollector2Kt.collectVisits, keeping the returned Job so a later tap can cancel it.
 */
package app.ui.settings;

import android.view.View;

import com.google.firebase.auth.FirebaseUser;


import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.main.settings.ResetSwipesFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

/**
 * Action 0 dismisses the fragment. Any other value resets swipes for the currently
 * signed-in FirebaseAuth user.
 */
public final class ResetSwipesClickListener implements View.OnClickListener {
    public final int action;
    public final ResetSwipesFragment fragment;
    /**
     * Job of the most recent collection this listener started; it is null until the first reset
     * tap.
     */
    private Job collectJob;

    public ResetSwipesClickListener(ResetSwipesFragment resetSwipesFragment, int action) {
        this.action = action;
        this.fragment = resetSwipesFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.action) {
            case 0:
                ResetSwipesFragment resetSwipesFragment = this.fragment;
                Intrinsics.checkNotNullParameter(resetSwipesFragment, "this$0");

                resetSwipesFragment.dismiss();
                return;
            default:
                ResetSwipesFragment resetSwipesFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(resetSwipesFragment2, "this$0");

                UserViewModel userViewModel = resetSwipesFragment2.getUserViewModel();
                // With no signed-in user, str stays null and checkNotNull throws, so resetSwipes
                // is never called without a uid.
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null) {
                    str = currentUser.getUid();
                } else {
                    str = null;
                }
                Intrinsics.checkNotNull(str);
                Objects.requireNonNull(userViewModel);
                userViewModel.resetSwipes(str);
                // Cancelling the earlier job before launching a new one keeps at most one
                // collection per listener running, so repeated taps do not stack collectors.
                if (this.collectJob != null) {
                    this.collectJob.cancel((CancellationException) null);
                }
                // The job lives in the fragment's lifecycle scope, so it also ends when that
                // lifecycle is destroyed; CoroutineStart.DEFAULT schedules it at once.
                this.collectJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resetSwipesFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResetSwipesCollector2Kt.collectVisits(resetSwipesFragment2, (Continuation) continuation));
                return;
        }
    }
}
