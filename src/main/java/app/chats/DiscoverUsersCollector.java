/*
 * Reacts to each UiState from the discover request by filling the potential-friends panel of the
 * chats screen. Loading and error states change nothing. A success with users shows the panel,
 * writes the user count and loads a blurred photo of one randomly chosen user, while a success
 * with no users hides the panel. On each non-empty success it also re-attaches a FragmentObserver
 * to the fragment's view model. Like the chats collector, each emission runs in a fresh instance
 * built by create, with the state in value.
 */
package app.chats;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.response.discover.DiscoverResponse;
import com.nf.heyy.ui.main.chats.ChatsFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.coroutines.PremiumViewModel;
import com.nf.heyy.databinding.FragmentChatsBinding;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.blur.BlurTransformation;
import uiutil.FragmentObserver;

import java.util.Collection;
import kotlin.ResultKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class DiscoverUsersCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object value;
        public final ChatsFragment fragment;

        public DiscoverUsersCollector(ChatsFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            var collector = new DiscoverUsersCollector(this.fragment, completion);
            collector.value = value;
            return collector;
        }

        @Override
        public final Object invoke(Object state, Object completion) {
            return ((DiscoverUsersCollector)this.create((UiState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            var state = (UiState)this.value;
            // Loading and error leave the panel as it was, so a failed refresh keeps the previous
            // friends preview visible.
            if (state instanceof LoadingState) {
                ;
            } else if (!(state instanceof ErrorResult)) {
                if (state instanceof SuccessResult) {
                    FragmentChatsBinding binding;
                    Collection<User> users = (Collection)((DiscoverResponse)((SuccessResult)state).data).getData().getUsers();
                    // The isEmpty guard matters below, because picking a random index from an
                    // empty range would throw.
                    if (!(users == null || users.isEmpty())) {
                        PremiumViewModel viewModel = this.fragment.chatsListViewModel;
                        // The view model field is set elsewhere. Reaching this point before it is
                        // set throws UninitializedPropertyAccessException naming sharedViewModel.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                            throw null;
                        }

                        // A new observer is registered on every successful emission. Repeated
                        // results first remove the earlier ones from the same lifecycle owner.
                        viewModel.liveData.removeObservers(this.fragment.getViewLifecycleOwner());
                        viewModel.liveData.observe(this.fragment.getViewLifecycleOwner(), new FragmentObserver(1, this.fragment));
                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // 0 is View.VISIBLE; the else branch uses 8, View.GONE.
                        binding.potentialFriends.getRoot().setVisibility(0);
                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextView)binding.potentialFriends.tvPotentialFriends).setText(((DiscoverResponse)((SuccessResult)state).data).getData().getUsers().size() + " new potential friends");
                        // until excludes its end, so for 5 users the range is 0..4 and every index
                        // is a valid position.
                        IntRange range = RangesKt.until(0, ((DiscoverResponse)((SuccessResult)state).data).getData().getUsers().size());
                        Random random = Random.Default;
                        int index = RangesKt.random(range, random);
                        User user = (User)((DiscoverResponse)((SuccessResult)state).data).getData().getUsers().get(index);
                        RequestBuilder requestBuilder;
                        Collection<Media> medias = (Collection)user.getMedias();
                        // A user with no media gets the placeholder color as the image. Otherwise
                        // one media item is picked at random, in the same way as the user.
                        if (medias != null && !medias.isEmpty()) {
                            int mediaIndex = RangesKt.random(RangesKt.until(0, user.getMedias().size()), random);
                            String url = ((Media)user.getMedias().get(mediaIndex)).getUrl();
                            FragmentActivity activity = this.fragment.requireActivity();
                            // The blur of radius 6 is applied as a bitmap transform.
                            // DiskCacheStrategy.ALL caches both the source and the transformed
                            // result, so a repeat pick of the same photo can load from disk.
                            requestBuilder = Glide.with(activity).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(6))).placeholder(R.color.color_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
                        } else {
                            FragmentActivity activity = this.fragment.requireActivity();
                            requestBuilder = Glide.with(activity).load((Integer)R.color.color_placeholder);
                        }

                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // Because both the user and the photo are random, each successful emission
                        // can show a different face in the same panel.
                        requestBuilder.into((CircleImageView)binding.potentialFriends.ivUserPhoto);
                    } else {
                        FragmentChatsBinding emptyBinding = this.fragment.binding;
                        Intrinsics.checkNotNull(emptyBinding);
                        emptyBinding.potentialFriends.getRoot().setVisibility(8);
                    }
                }
            }

            return Unit.INSTANCE;
        }
    }
