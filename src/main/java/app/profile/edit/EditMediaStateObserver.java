package app.profile.edit;

import android.widget.Button;
import android.widget.ProgressBar;

import app.databinding.EditMediaBinding;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import app.util.ToastUtils;

import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.main.editProfile.EditMediaFragment;

import java.util.List;

/**
 * Handles each UiState for the media editor. Loading shows the progress bar; error hides it and
 * shows the message as a toast; success hides it, reloads the user and sets whether Next is
 * enabled.
 */
public final class EditMediaStateObserver extends kk.h_2 implements pk.c_2 {

    public Object value;
    public final EditMediaFragment fragment;

    public EditMediaStateObserver(EditMediaFragment fragment, ik.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final ik.d_2 create(Object value, ik.d_2 continuation) {
        // Each value gets its own observer bound to the same fragment, so the stored state belongs
        // to that call only.
        EditMediaStateObserver observer = new EditMediaStateObserver(fragment, continuation);
        observer.value = value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body straight away and returns the unit value it passed in.
        EditMediaStateObserver observer = (EditMediaStateObserver) create((UiState) value, (ik.d_2) continuation);
        ek.n_2 unit = ek.n_2.a;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wa.a_2.J(result);
        UiState state = (UiState) value;
        if (state instanceof LoadingState) {
            EditMediaBinding binding = fragment.binding;
            va.a_2.f(binding);
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            va.a_2.h(progressBar, "binding.progressBar");
            // 0 is View.VISIBLE.
            progressBar.setVisibility(0);
        } else if (state instanceof ErrorResult) {
            EditMediaBinding binding = fragment.binding;
            va.a_2.f(binding);
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            va.a_2.h(progressBar, "binding.progressBar");
            // 8 is View.GONE. The bar is hidden before the toast, so an error never leaves it
            // spinning.
            progressBar.setVisibility(8);
            ToastUtils.showToast(fragment.e0(), ((ErrorResult) state).message);
        } else if (state instanceof SuccessResult) {
            EditMediaBinding binding = fragment.binding;
            va.a_2.f(binding);
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            va.a_2.h(progressBar, "binding.progressBar");
            progressBar.setVisibility(8);
            UserViewModel viewModel = fragment.getViewModel();
            // fragment.userId must already be set when a success arrives, because the reload uses
            // it.
            String userId = fragment.userId;
            va.a_2.f(userId);
            viewModel.loadUser(userId);
            // The success payload must be a User, otherwise this cast throws ClassCastException.
            List<Media> list = ((User) ((SuccessResult) state).data).getMedias();
            va.a_2.f(list);
            // Next is only enabled while more than one media item exists
            if (list.size() > 1) {
                EditMediaBinding binding2 = fragment.binding;
                va.a_2.f(binding2);
                Button nextBtn = (Button) binding2.btnNext;
                va.a_2.h(nextBtn, "binding.btnNext");
                nextBtn.setEnabled(true);
            } else {
                EditMediaBinding binding2 = fragment.binding;
                va.a_2.f(binding2);
                Button nextBtn = (Button) binding2.btnNext;
                va.a_2.h(nextBtn, "binding.btnNext");
                nextBtn.setEnabled(false);
            }
        }
        return ek.n_2.a;
    }
}
