/*
 * Coroutine body that applies the current user's profile result to the home screen. For a
 * SuccessResult, it stores the user on the fragment and loads the first media URL into the profile
 * photo with Glide. If the fragment still has a view, it then subscribes a kind 0
 * HomeLiveDataObserver to currentUserState, which starts that observer's free-trial chain. Loading
 * and error states are ignored, and create gives each emission its own instance.
 */
package app.home;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.home.HomeFragment;

import com.nf.heyy.databinding.FragmentHomeBinding;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import app.coroutines.PremiumViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted UiState, set by create before invokeSuspend reads it.
     */
    public Object value;
    public final HomeFragment fragment;

    public UserProfileCollector(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserProfileCollector userProfileCollector = new UserProfileCollector(this.fragment, continuation);
        userProfileCollector.value = obj;
        return userProfileCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invokeSuspend is called directly with Unit, so the whole body runs before invoke
        // returns.
        UserProfileCollector userProfileCollector = (UserProfileCollector) create((UiState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        userProfileCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.value;
        if (!(uiState instanceof LoadingState) && !(uiState instanceof ErrorResult) && (uiState instanceof SuccessResult)) {
            SuccessResult successResult = (SuccessResult) uiState;
            // The user is stored before the media check, so it is set even when the user has no
            // photos.
            this.fragment.currentUser = (User) successResult.data;
            Collection collection = (Collection) ((User) successResult.data).getMedias();
            // A null or empty media list skips the photo load and leaves the current image in
            // place.
            if (collection != null && !collection.isEmpty()) {
                FragmentHomeBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                // Only the first media entry is used. DiskCacheStrategy.ALL caches both the
                // original and the transformed image, and the placeholder colour shows while the
                // image loads.
                RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(binding.root).load(((Media) ((User) successResult.data).getMedias().get(0)).getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.color.color_placeholder);
                FragmentHomeBinding binding2 = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                request.into((CircleImageView) binding2.imageUserPhoto);
            }
            // Without a view, the premium state is not observed.
            if (this.fragment.getView() != null) {
                PremiumViewModel premiumViewModel = this.fragment.sharedViewModel;
                if (premiumViewModel != null) {
                    // Each success adds another observer, bound to the view lifecycle so it is
                    // removed when the view is destroyed.
                    premiumViewModel.currentUserState.observe(this.fragment.getViewLifecycleOwner(), new HomeLiveDataObserver(this.fragment, 0));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
