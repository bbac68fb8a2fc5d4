package app.chats;

import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.fragment.app.FragmentActivity;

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

/**
 * Handles discover-users results by showing a "N new potential friends" banner with a photo of one
 * randomly chosen user. The banner is hidden when no users come back. Loading and error states
 * change nothing.
 */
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
            if (state instanceof LoadingState) {
                ;
            } else if (!(state instanceof ErrorResult)) {
                if (state instanceof SuccessResult) {
                    FragmentChatsBinding binding;
                    Collection<User> users = (Collection)((DiscoverResponse)((SuccessResult)state).data).getData().getUsers();
                    // Null and empty user lists both hide the banner (8 is View.GONE).
                    if (!(users == null || users.isEmpty())) {
                        PremiumViewModel viewModel = this.fragment.sharedViewModel;
                        // sharedViewModel is a late-initialised field. Reading it before
                        // assignment throws UninitializedPropertyAccessException.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                            throw null;
                        }

                        // A new observer is registered on every successful emission. Repeated
                        // results therefore add more observers on the same lifecycle owner.
                        viewModel.liveData.observe(this.fragment.E(), new FragmentObserver(1, this.fragment));
                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((n4_2)binding.potentialFriends).m().setVisibility(0);
                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextView)((n4_2)binding.potentialFriends).h).setText(((DiscoverResponse)((SuccessResult)state).data).getData().getUsers().size() + " new potential friends");
                        // index selects one user at random. It must stay below size() or get()
                        // below throws.
                        IntRange range = RangesKt.until(0, ((DiscoverResponse)((SuccessResult)state).data).getData().getUsers().size());
                        Random random = Random.Default;
                        int index = RangesKt.random(range, random);
                        User user = (User)((DiscoverResponse)((SuccessResult)state).data).getData().getUsers().get(index);
                        com.bumptech.glide.m_2 requestBuilder;
                        Collection<Media> medias = (Collection)user.getMedias();
                        if (medias != null && !medias.isEmpty()) {
                            // A second random pick chooses one of that user's media. A user
                            // without media gets only the placeholder colour request.
                            int mediaIndex = RangesKt.random(RangesKt.until(0, user.getMedias().size()), random);
                            String url = ((Media)user.getMedias().get(mediaIndex)).getUrl();
                            FragmentActivity activity = this.fragment.e0();
                            // The chosen photo is loaded through BlurTransformation(6) before
                            // being shown.
                            requestBuilder = (com.bumptech.glide.m_2)((com.bumptech.glide.m_2)com.bumptech.glide.b_2.c(activity).g(activity).m(url).v(m4.g_2.u(new BlurTransformation(6))).k(R.color.color_placeholder)).d(z3.p_2.a);
                        } else {
                            FragmentActivity activity = this.fragment.e0();
                            requestBuilder = com.bumptech.glide.b_2.c(activity).g(activity).k((Integer)R.color.color_placeholder);
                        }

                        binding = this.fragment.binding;
                        // binding is re-read and checked again here because it can become null
                        // while the request is being built.
                        Intrinsics.checkNotNull(binding);
                        requestBuilder.y((CircleImageView)((n4_2)binding.potentialFriends).e);
                    } else {
                        FragmentChatsBinding emptyBinding = this.fragment.binding;
                        Intrinsics.checkNotNull(emptyBinding);
                        ((n4_2)emptyBinding.potentialFriends).m().setVisibility(8);
                    }
                }
            }

            return Unit.INSTANCE;
        }
    }
