/*
 * Coroutine body that consumes discover-users results for the home screen. create wraps each
 * UiState in a fresh instance, and invokeSuspend then runs once on it. Only a SuccessResult has
 * any effect. New users are checked against the fragment's seenUserIds, appended to its items, and
 * reported to the card adapter as an inserted range. The screen then shows either the empty state
 * or the card stack, and finally the swipe spotlight.
 */
package app.home;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.response.discover.DiscoverResponse;
import com.nf.heyy.ui.main.home.HomeFragment;
import com.yuyakaido.android.cardstackview.CardStackView;

import com.nf.heyy.databinding.FragmentHomeBinding;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoverUsersCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted UiState for this run; create sets it before invokeSuspend reads it.
     */
    public Object value;
    public final HomeFragment fragment;

    public DiscoverUsersCollector(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DiscoverUsersCollector discoverUsersCollector = new DiscoverUsersCollector(this.fragment, continuation);
        discoverUsersCollector.value = obj;
        return discoverUsersCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new instance for each emission and calls invokeSuspend directly with Unit, so
        // the body finishes before invoke returns and never suspends.
        DiscoverUsersCollector discoverUsersCollector = (DiscoverUsersCollector) create((UiState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        discoverUsersCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result; Unit passes through.
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.value;
        // Only a SuccessResult gets past this test, so loading and error states leave the screen
        // untouched.
        if (!(uiState instanceof LoadingState) && !(uiState instanceof ErrorResult) && (uiState instanceof SuccessResult)) {
            SuccessResult successResult = (SuccessResult) uiState;
            Collection collection = (Collection) ((DiscoverResponse) successResult.data).getData().getUsers();
            // A null or empty user list skips everything below, including the spotlight.
            if (collection != null && !collection.isEmpty()) {
                Iterable<User> users = ((DiscoverResponse) successResult.data).getData().getUsers();
                ArrayList arrayList = new ArrayList();
                // Only users that have not been shown before are added to the card stack.
                for (User user : users) {
                    // contains is given the whole User, so equality of User decides what counts as
                    // seen. seenUserIds is only updated after the loop, so a user repeated within
                    // one response is kept twice.
                    if (!this.fragment.seenUserIds.contains(user)) {
                        arrayList.add(user);
                    }
                }
                this.fragment.seenUserIds.addAll(arrayList);
                this.fragment.items.addAll(arrayList);
                RecyclerView.Adapter cardAdapter = this.fragment.cardAdapter;
                if (cardAdapter != null) {
                    // The start position is the old size. With 5 items and 3 new ones, items has 8
                    // after addAll, so the range starts at 8 - 3 = 5 with a count of 3.
                    cardAdapter.notifyItemRangeInserted(this.fragment.items.size() - arrayList.size(), arrayList.size());
                }
                // items can still be empty here when every returned user was already seen and no
                // earlier items remain.
                if (this.fragment.items.isEmpty()) {
                    this.fragment.showEmptyState();
                } else {
                    // A failure while reading the binding, such as checkNotNull throwing on a null
                    // binding, is caught, so the spotlight below still runs.
                    try {
                        FragmentHomeBinding binding = this.fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        View viewLayoutSearchingProfile = binding.layoutSearchingProfile;
                        Intrinsics.checkNotNullExpressionValue(viewLayoutSearchingProfile, "binding.layoutSearchingProfile");
                        // 8 and 0 are View.GONE and View.VISIBLE: the searching layout is hidden,
                        // while the card stack and action buttons are shown.
                        viewLayoutSearchingProfile.setVisibility(8);
                        FragmentHomeBinding binding2 = this.fragment.getBinding();
                        Intrinsics.checkNotNull(binding2);
                        CardStackView cardStackView = (CardStackView) binding2.cardStackView;
                        Intrinsics.checkNotNullExpressionValue(cardStackView, "binding.cardStackView");
                        cardStackView.setVisibility(0);
                        FragmentHomeBinding binding3 = this.fragment.getBinding();
                        Intrinsics.checkNotNull(binding3);
                        Flow layoutActionButtons = (Flow) binding3.layoutActionButtons;
                        Intrinsics.checkNotNullExpressionValue(layoutActionButtons, "binding.layoutActionButtons");
                        layoutActionButtons.setVisibility(0);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                // Runs in both the empty and the non-empty branch, once for each success that
                // carries users.
                this.fragment.showSwipeSpotlight();
            }
        }
        return Unit.INSTANCE;
    }
}
