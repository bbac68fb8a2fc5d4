/*
 * Handles taps on the bio screen's two buttons, chosen by type: type 0 saves the trimmed text of
 * the bio field, and any other type saves an empty bio. Both paths build a User carrying only the
 * bio and pass it to the fragment's UserViewModel.updateUser. They then start a BioStateCollector
 * coroutine in the fragment's lifecycle scope, so that coroutine is cancelled when the fragment's
 * lifecycle is destroyed.
 */
package app.auth;

import android.view.View;
import android.widget.EditText;

import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.databinding.FragmentBioBinding;
import com.nf.heyy.ui.auth.BioFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BioClickListener implements View.OnClickListener {
    public final int type;
    public final BioFragment fragment;

    public BioClickListener(BioFragment bioFragment, int type) {
        this.type = type;
        this.fragment = bioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BioFragment bioFragment = this.fragment;
        // Type 0 is the save action; every other value, not just 1, falls to the clear branch.
        switch (this.type) {
            case 0:
                int defaultValue = BioFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bioFragment, "this$0");
                FragmentBioBinding bioFragmentBinding = bioFragment.binding;
                // Throws a NullPointerException if the binding is null, so a save tap must arrive
                // while the fragment's view exists.
                Intrinsics.checkNotNull(bioFragmentBinding);
                // Leading and trailing whitespace is dropped, so input made only of spaces is
                // saved as an empty bio, the same result as the clear branch.
                String bio = StringsKt.trim(((EditText) bioFragmentBinding.etBio).getText().toString()).toString();
                // Only the bio argument is set. Every other field is passed as null, as in the clear
                // branch too.
                User user = new User(null, null, null, null, null, null, null, null, null, bio, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                UserViewModel userViewModel = bioFragment.getViewModel();
                userViewModel.updateUser(user);
                // Each tap launches a new BioStateCollector in the fragment's lifecycle scope, and
                // it is started only after updateUser has been called.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bioFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BioStateCollector(bioFragment));
                return;
            default:
                int defaultValue2 = BioFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bioFragment, "this$0");
                // Passes an empty string, not null, as the bio. This branch reads nothing from the
                // binding, so it does not depend on the view existing.
                User user2 = new User(null, null, null, null, null, null, null, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                UserViewModel userViewModel2 = bioFragment.getViewModel();
                userViewModel2.updateUser(user2);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bioFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BioStateCollector(bioFragment));
                return;
        }
    }
}
