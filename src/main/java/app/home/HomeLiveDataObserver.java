/*
 * LiveData observer whose behaviour for the home fragment is chosen by kind. Kinds 0 and 1 form a
 * chain: a false value for kind 0 subscribes a kind 1 observer to the shared view model's
 * freeTrialState, and a false value there navigates to the free-trial dialog. Kinds 2 and 3 take
 * an id string and launch ShowBlockSuccessDialog or ShowReportSuccessDialog only when it matches
 * the first card's id. Any other kind stores its Boolean in adDisabled.
 */
package app.home;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.home.HomeFragment;

import app.coroutines.PremiumViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeLiveDataObserver implements Observer {
    // Selects which of the fragment's observers this instance acts as.
    public final int kind;

    public final HomeFragment fragment;

    public HomeLiveDataObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // i starts at 0 and becomes 1 only for a non-empty id; kinds 2 and 3 use it as their flag.
        int i = 0;
        HomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException if the LiveData emits null, as in every
                // Boolean kind.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int initialIndex = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (!booleanValue2) {
                    PremiumViewModel premiumViewModel = homeFragment.sharedViewModel;
                    // A null sharedViewModel means the lateinit field was read before it was set,
                    // which throws.
                    if (premiumViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    // A new observer is added on each false value, bound to the view lifecycle so
                    // that it is removed when the view is destroyed.
                    premiumViewModel.freeTrialState.observe(homeFragment.getViewLifecycleOwner(), new HomeLiveDataObserver(homeFragment, 1));
                }
                break;
            case 1:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int initialIndex2 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (!booleanValue3) {
                    // A navigation failure, such as the current destination not having this
                    // action, is printed and swallowed instead of crashing.
                    try {
                        NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_premiumFreeTrialDialogFragment, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                String str = (String) obj;
                int initialIndex3 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (str != null && str.length() != 0) {
                    i = 1;
                }
                // Only the top card counts: with items [A, B] and an id equal to B's, nothing is
                // launched.
                if (i != 0 && (!homeFragment.items.isEmpty()) && Intrinsics.areEqual(((User) homeFragment.items.get(0)).getId(), str)) {
                    // Launched in the fragment's lifecycle scope, so the coroutine is cancelled
                    // when the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowBlockSuccessDialog(homeFragment, null));
                }
                break;
            case 3:
                String str2 = (String) obj;
                int initialIndex4 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (str2 != null && str2.length() != 0) {
                    i = 1;
                }
                if (i != 0 && (!homeFragment.items.isEmpty()) && Intrinsics.areEqual(((User) homeFragment.items.get(0)).getId(), str2)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowReportSuccessDialog(homeFragment, null));
                }
                break;
            default:
                Boolean isActive = (Boolean) obj;
                int initialIndex5 = HomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A null value fails this check, so adDisabled is never set to null.
                Intrinsics.checkNotNullExpressionValue(isActive, "isActive");
                homeFragment.adDisabled = isActive;
                break;
        }
    }
}
