/*
 * Runs a one-second countdown for one of two screens, picked by type. Type 0 means the owner is a
 * PostsFragment: each tick shows "Expires in" plus the time left, and at the end the active-post
 * layout gives way to the post-now layout. Any other type means a PremiumOfferFragment whose timer
 * shows MM:SS, and nothing happens at the end. The owner's binding is read afresh on each call; a
 * cleared binding is caught during ticks but throws from onFinish.
 */
package app.posts.feed;

import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.nf.heyy.ui.main.posts.PostsFragment;
import com.nf.heyy.ui.main.premium.PremiumOfferFragment;

import com.nf.heyy.databinding.FragmentPostsBinding;
import com.nf.heyy.databinding.PremiumOfferBinding;

import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiryCountDownTimer extends CountDownTimer {
    public final int type;
    public final Fragment owner;

    public ExpiryCountDownTimer(long millisInFuture, Fragment owner, int type) {
        // The 1000 ms interval makes onTick fire about once a second until millisInFuture runs
        // out.
        super(millisInFuture, 1000);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                // This cast and the checkNotNull calls sit outside any try, so a wrong owner type
                // or a cleared binding makes onFinish throw.
                PostsFragment postsFragment = (PostsFragment) this.owner;
                int defaultFlag = PostsFragment.DEFAULT_FLAG;
                postsFragment.getClass();
                FragmentPostsBinding postsBinding = postsFragment.binding;
                Intrinsics.checkNotNull(postsBinding);
                ConstraintLayout constraintLayout = (ConstraintLayout) postsBinding.layoutPostNow;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutPostNow");
                // 0 is View.VISIBLE and 8 below is View.GONE, so the post-now prompt replaces the
                // active post's layout.
                constraintLayout.setVisibility(0);
                FragmentPostsBinding postsBinding2 = postsFragment.binding;
                Intrinsics.checkNotNull(postsBinding2);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) postsBinding2.layoutActivePost;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutActivePost");
                constraintLayout2.setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int currentType = this.type;
        Fragment fragment = this.owner;
        switch (currentType) {
            case 0:
                PostsFragment postsFragment = (PostsFragment) fragment;
                try {
                    // Splits the time left into whole hours, minutes within the hour and seconds
                    // within the minute. For example, 3,723,000 ms gives 1, 2 and 3, shown as
                    // "1:02:03"; with zero hours only MM:SS is used.
                    long hours = millisUntilFinished / 3600000;
                    long minutes = millisUntilFinished % 3600000 / 60000;
                    long seconds = (millisUntilFinished % 60000) / 1000;
                    String formatted = hours > 0
                            ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                            : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    FragmentPostsBinding postsBinding = postsFragment.binding;
                    Intrinsics.checkNotNull(postsBinding);
                    postsBinding.tvCountdown.setText("Expires in ".concat(formatted));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                break;
            default:
                PremiumOfferFragment premiumOfferFragment = (PremiumOfferFragment) fragment;
                try {
                    // Hours never reach the text, so at an hour or more only minutes within the
                    // hour show: 3,723,000 ms displays "02:03".
                    long hours = millisUntilFinished / 3600000;
                    long remainder = millisUntilFinished % 3600000;
                    long minuteMillis = 60000;
                    long minutes = remainder / minuteMillis;
                    // Same MM:SS format as type 0 below one hour, but with no prefix. For example, 754,000 ms
                    // gives "12:34".
                    String formatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf((millisUntilFinished % minuteMillis) / 1000)}, 2));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    PremiumOfferBinding premiumOfferBinding = premiumOfferFragment.binding;
                    Intrinsics.checkNotNull(premiumOfferBinding);
                    premiumOfferBinding.tvTimer.setText(formatted);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                break;
        }
    }
}
