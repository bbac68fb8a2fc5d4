/*
 * Bundles several unrelated touch reactions in one listener, picked by the kind passed with the
 * target. They are: resetting an emoji popup, tap timing, left and right taps that page through
 * profile media on three screens with an overshoot at either end, hiding the home swipe hint, a
 * press-and-release button effect, and delegation to a two-argument function. The return value
 * tells Android whether the event was consumed, and it varies by kind and action.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.editProfile.EditProfileFragment;
import com.nf.heyy.ui.main.home.HomeFragment;
import com.nf.heyy.ui.main.viewProfileDialog.ViewProfileDialogFragment;

import app.profile.edit.EditProfileAnimatorListener;
import app.profile.edit.EditProfileHolder;
import app.profile.edit.MediaPagerAdapter;
import app.swipe.HapticAnimatorListener;
import app.swipe.MediaClickHandler;
import app.swipe.ProfileViewHolder;

import profiledialog.ViewProfileAnimatorListener;
import com.nf.heyy.databinding.FragmentHomeBinding;
import gestures.TapSide;
import com.nf.heyy.databinding.EditProfileBinding;
import com.nf.heyy.databinding.FragmentViewProfileDialogBinding;
import com.nf.heyy.databinding.ItemSwipeProfileBinding;
import controls.TapController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import util.ViewClickUtils;

import java.util.List;

/**
 * The kind set at construction fixes both the expected type of target and the behavior. A
 * mismatched pair fails with a ClassCastException on the first touch.
 */
public final class TouchHandler implements View.OnTouchListener {

    /**
     * Values 0 to 5 each have their own case in onTouch; any other value delegates to a function.
     */
    public final int kind;
    public final Object target;

    public TouchHandler(Object target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
            {
                // Resets the emoji popup on any event and returns false, so the touch still
                // reaches the view's own handling.
                EmojiPopup owner=(EmojiPopup) this.target;
                owner.reset();
                return false;
            }
            case 1:
            {
                TapController controller=(TapController)this.target;
                // Only releases count. onTap sees recentTap true when the previously recorded
                // release was at most 300 ms earlier.
                int action=event.getAction();
                if (action==MotionEvent.ACTION_UP) {
                    long timeDiff=System.currentTimeMillis()-controller.lastTapTime;
                    // A negative gap, from a clock set backwards, also clears the flag. For
                    // example, releases at 1000 and 1200 ms give a gap of 200, so recentTap stays
                    // true for the second onTap; a third release at 1600 gives 400 and clears it.
                    if (timeDiff<0||timeDiff>300) {
                        controller.recentTap=false;
                    }
                    controller.onTap();
                    controller.recentTap=true;
                    controller.lastTapTime=System.currentTimeMillis();
                }
                // Always returns false, leaving every event to the view.
                return false;
            }
            case 2:
            {
                MediaPagerAdapter adapter = (MediaPagerAdapter) this.target;
                // Edit-profile media pager: only a release is handled. The side is x against half
                // the width by integer division, so with width 1081 the split is 540 and x 540.5
                // counts as Right.
                if (event.getAction()==android.view.MotionEvent.ACTION_UP) {
                    float x=event.getX();
                    float y=event.getY();
                    int width=v.getWidth();
                    int height=v.getHeight();
                    TapSide direction=x<width/2?TapSide.Left: TapSide.Right;
                    EditProfileHolder holder=adapter.holder;
                    EditProfileFragment fragment=holder.fragment;
                    EditProfileBinding binding=fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The pager index is read before either branch, and checkNotNull throws if the
                    // fragment's binding is null.
                    int index=((ViewPager)binding.viewPager).getCurrentItem();
                    switch (direction) {
                        case Left:
                        {
                            // If not on the first page, step back one page without smooth
                            // scrolling. On the first page the root layout plays overshot_left
                            // instead, and an EditProfileAnimatorListener with 0 is attached.
                            if (index!=0) {
                                EditProfileBinding innerBinding=fragment.binding;
                                Intrinsics.checkNotNull(innerBinding);
                                ViewPager viewPager=(ViewPager)innerBinding.viewPager;
                                viewPager.setCurrentItem(index-1,false);
                            } else {
                                Context resources=fragment.getActivity();
                                int animatorId=R.animator.overshot_left;
                                Animator overshotAnimator= AnimatorInflater.loadAnimator(resources,animatorId);
                                EditProfileBinding innerBinding=fragment.binding;
                                Intrinsics.checkNotNull(innerBinding);
                                ConstraintLayout layout=(ConstraintLayout)innerBinding.root;
                                overshotAnimator.setTarget(layout);
                                overshotAnimator.start();
                                EditProfileAnimatorListener animatorListener=new EditProfileAnimatorListener(fragment,overshotAnimator,0);
                                overshotAnimator.addListener(animatorListener);
                            }
                            break;
                        }
                        case Right: {
                            User user=fragment.user;
                            List<?> mediaList=null;
                            if (user!=null) {
                                mediaList=user.getMedias();
                            }
                            // Right taps need the user's media list, and checkNotNull throws if
                            // the user or its medias is null. The last index is size-1, so with 4
                            // media, index 3 plays overshot_right instead of paging.
                            Intrinsics.checkNotNull(mediaList);
                            if (index!=mediaList.size()-1) {
                                EditProfileBinding innerBinding=fragment.binding;
                                Intrinsics.checkNotNull(innerBinding);
                                ViewPager viewPager=(ViewPager)innerBinding.viewPager;
                                viewPager.setCurrentItem(index+1,false);
                                break;
                            } else {
                                EditProfileBinding innerBinding=fragment.binding;
                                Intrinsics.checkNotNull(innerBinding);
                                // The right-edge animator is inflated from the pager's context,
                                // whereas the left edge uses the fragment's activity.
                                Context ctx=((ViewPager)innerBinding.viewPager).getContext();
                                int animatorId=R.animator.overshot_right;
                                Animator overshotAnimator=AnimatorInflater.loadAnimator(ctx,animatorId);
                                EditProfileBinding innerBinding2=fragment.binding;
                                Intrinsics.checkNotNull(innerBinding2);
                                ConstraintLayout cl=(ConstraintLayout)innerBinding2.root;
                                overshotAnimator.setTarget(cl);
                                overshotAnimator.start();
                                EditProfileAnimatorListener animatorListener=new EditProfileAnimatorListener(fragment,overshotAnimator,1);
                                overshotAnimator.addListener(animatorListener);
                                break;
                            }
                        }
                    }
                    // A release is consumed whether it paged or animated; every other action
                    // returns false.
                    return true;
                }
                return false;
            }
            case 3:
            {
                HomeFragment fragment=(HomeFragment) this.target;
                // A press hides the swipe spotlight overlay and stores showSwipeSpotlight as false
                // in the app preferences. apply writes it in the background.
                if (event.getAction()== MotionEvent.ACTION_DOWN) {
                    FragmentHomeBinding binding=fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    binding.swipeSpotlight.getRoot().setVisibility(View.GONE);
                    SharedPreferences prefs=ViewClickUtils.appPreferences(fragment.requireActivity());
                    String key="showSwipeSpotlight";
                    prefs.edit().putBoolean(key,false).apply();
                    return true;
                }
                // Every event returns true, so all touches on this view are consumed.
                return true;
            }
            case 4:
            {
                app.swipe.MediaPagerAdapter adapter=(app.swipe.MediaPagerAdapter)this.target;
                if (event.getAction()==android.view.MotionEvent.ACTION_UP) {
                    float x=event.getX();
                    float y=event.getY();
                    int width=v.getWidth();
                    int height=v.getHeight();
                    TapSide direction=x<width/2?TapSide.Left: TapSide.Right;
                    // Swipe-card media pager: the side is decided as in kind 2. Then the adapter's
                    // listener, cast to MediaClickHandler, chooses by mode which pager to move,
                    // and its user supplies the media count.
                    MediaClickHandler handler=(MediaClickHandler)adapter.listener;
                    int mode=handler.mode;
                    User user= handler.user;
                    Object holder=handler.holder;
                    switch (mode) {
                        case 0: {
                            // Mode 0 pages the ProfileViewHolder's own pager. At either end the
                            // card's itemView plays the overshoot animation, and a
                            // HapticAnimatorListener with 0 for left or 1 for right is attached.
                            ProfileViewHolder holderProfile = (ProfileViewHolder) holder;
                            ViewPager viewPager = (ViewPager) holderProfile.binding.viewPager;
                            int currentItem = viewPager.getCurrentItem();
                            switch (direction) {
                                case Left: {
                                    if (currentItem != 0) {
                                        ItemSwipeProfileBinding binding=holderProfile.binding;
                                        ViewPager vp2=(ViewPager)binding.viewPager;
                                        vp2.setCurrentItem(currentItem-1,false);
                                    } else {
                                        Animator animator = AnimatorInflater.loadAnimator(((View) holderProfile.itemView).getContext(), R.animator.overshot_left);
                                        animator.setTarget(holderProfile.itemView);
                                        animator.start();
                                        HapticAnimatorListener listener=new HapticAnimatorListener(holderProfile, animator, 0);
                                        animator.addListener(listener);
                                    }
                                    break;
                                }
                                case Right: {
                                    // The end is the last index of the handler user's medias; for
                                    // example, 3 media make index 2 the end.
                                    if (currentItem != user.getMedias().size() - 1) {
                                        ItemSwipeProfileBinding binding=holderProfile.binding;
                                        ViewPager vp2=(ViewPager)binding.viewPager;
                                        vp2.setCurrentItem(currentItem+1,false);
                                    } else {
                                        Animator animator = AnimatorInflater.loadAnimator(((View) holderProfile.itemView).getContext(), R.animator.overshot_right);
                                        animator.setTarget(holderProfile.itemView);
                                        animator.start();
                                        HapticAnimatorListener listener=new HapticAnimatorListener(holderProfile, animator, 1);
                                        animator.addListener(listener);
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                        default: {
                            // Any other mode treats holder as a ViewProfileDialogFragment and
                            // pages its dialog pager. checkNotNull throws if _binding is null, and
                            // edge animations target the dialog root with a
                            // ViewProfileAnimatorListener.
                            ViewProfileDialogFragment dialogFrag=(ViewProfileDialogFragment) holder;
                            FragmentViewProfileDialogBinding dialogBinding=dialogFrag._binding;
                            Intrinsics.checkNotNull(dialogBinding);
                            int currentItem = ((ViewPager) dialogBinding.viewPager).getCurrentItem();
                            switch (direction) {
                                case Left: {
                                    if (currentItem!=0) {
                                        FragmentViewProfileDialogBinding pagerBinding=dialogFrag._binding;
                                        Intrinsics.checkNotNull(pagerBinding);
                                        ViewPager vp2=(ViewPager)pagerBinding.viewPager;
                                        vp2.setCurrentItem(currentItem-1,false);
                                    } else {
                                        // The left-edge animator is loaded from the fragment's
                                        // activity, and the right-edge one from the pager's
                                        // context.
                                        Animator animator = AnimatorInflater.loadAnimator(dialogFrag.getActivity(), R.animator.overshot_left);
                                        FragmentViewProfileDialogBinding targetBinding =dialogFrag._binding;
                                        Intrinsics.checkNotNull(targetBinding);
                                        animator.setTarget(targetBinding.root);
                                        animator.start();
                                        ViewProfileAnimatorListener listener=new ViewProfileAnimatorListener(dialogFrag, animator, 0);
                                        animator.addListener(listener);
                                    }
                                    break;
                                }
                                case Right: {
                                    if (currentItem!=user.getMedias().size()-1) {
                                        FragmentViewProfileDialogBinding pagerBinding=dialogFrag._binding;
                                        Intrinsics.checkNotNull(pagerBinding);
                                        ViewPager vp2=(ViewPager)pagerBinding.viewPager;
                                        vp2.setCurrentItem(currentItem+1,false);
                                    } else {
                                        FragmentViewProfileDialogBinding pagerBinding = dialogFrag._binding;
                                        Intrinsics.checkNotNull(pagerBinding);
                                        Animator animator = AnimatorInflater.loadAnimator(((ViewPager) pagerBinding.viewPager).getContext(), R.animator.overshot_right);
                                        FragmentViewProfileDialogBinding targetBinding=dialogFrag._binding;
                                        Intrinsics.checkNotNull(targetBinding);
                                        animator.setTarget(targetBinding.root);
                                        animator.start();
                                        ViewProfileAnimatorListener listener=new ViewProfileAnimatorListener(dialogFrag, animator, 1);
                                        animator.addListener(listener);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Releases are consumed; any other action returns false.
                    return true;
                }
                return false;
            }
            case 5:
            {
                // Gives a pressed-button feel around the function in target, which runs only when
                // the finger lifts inside the view.
                Function0 clickAction=(Function0)this.target;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // On press the view shrinks to 90% on both axes over 100 ms and gives
                        // haptic feedback. Returning true keeps the rest of the gesture coming to
                        // this listener.
                        float x=event.getRawX();
                        float y=event.getRawY();
                        ObjectAnimator scaleXAnimator=ObjectAnimator.ofFloat(v, "scaleX", 0.9f);
                        ObjectAnimator scaleYAnimator=ObjectAnimator.ofFloat(v, "scaleY", 0.9f);
                        AnimatorSet set=new AnimatorSet();
                        set.setDuration(100);
                        set.setInterpolator(new AccelerateInterpolator());
                        set.play(scaleXAnimator).with(scaleYAnimator);
                        set.start();
                        v.performHapticFeedback(1);
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        // While moving, the result tells whether the raw pointer is still inside
                        // the view's global visible rectangle. The view stays shrunk either way.
                        float x= event.getRawX();
                        float y=event.getRawY();
                        Rect rect=new Rect();
                        v.getGlobalVisibleRect(rect);
                        return rect.contains((int)x,(int)y);
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        // On release the view returns to full size and gives feedback, then the
                        // action runs only if the pointer is inside the visible rectangle. For
                        // example, with the view at (100,200)-(300,260), a release at (150,230)
                        // runs the action and one at (150,400) does not.
                        restoreScale(v);
                        v.performHapticFeedback(1);
                        float x= event.getRawX();
                        float y=event.getRawY();
                        Rect rect=new Rect();
                        v.getGlobalVisibleRect(rect);
                        if (rect.contains((int)x,(int)y)) {
                            try {
                                clickAction.invoke();
                            } catch (Throwable tr) {
                                Log.e("TouchHandler", "Click action failed", tr);
                            }
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    {
                        // A cancelled gesture restores full size without running the action.
                        restoreScale(v);
                        return false;
                    }
                }
                // Other actions return false.
                return false;
            }
            default:
            {
                // Any other kind passes the view and event to the two-argument function and
                // returns its Boolean result as the consumed flag.
                Function2 handler=(Function2) this.target;
                return (Boolean)handler.invoke(v,event);
            }
        }

    }

    /** Brings a pressed view back to full size over 100 ms. */
    private static void restoreScale(View v) {
        // Animates both axes together back to 1 from whatever scale the press left.
        ObjectAnimator scaleXAnimator=ObjectAnimator.ofFloat(v, "scaleX", 1f);
        ObjectAnimator scaleYAnimator=ObjectAnimator.ofFloat(v, "scaleY", 1f);
        AnimatorSet set=new AnimatorSet();
        set.setDuration(100);
        set.setInterpolator(new AccelerateInterpolator());
        set.play(scaleXAnimator).with(scaleYAnimator);
        set.start();
    }
}
