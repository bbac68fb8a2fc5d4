package app.superchat;

import android.view.View;
import android.widget.ProgressBar;

import app.databinding.PostsBinding;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import app.util.ToastUtils;

import com.bumptech.glide.e_2;
import com.nf.heyy.ui.main.superchat.SuperChatFragment;

import ek.n_2;

import ik.d_2;

import kk.h_2;

/**
 * Coroutine block that runs once for each UiState it is given for the fragment.
 */
public final class SuperChatCollector extends h_2 implements pk.c_2 {
    public Object result;
    public final SuperChatFragment fragment;

    public SuperChatCollector(SuperChatFragment superChatFragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = superChatFragment;
    }

    /**
     * Each call gets a fresh instance holding its own state in result, so concurrent emissions do
     * not overwrite each other's value.
     */
    @Override
    public final d_2 create(Object uiState, d_2 continuation) {
        SuperChatCollector uiStateCollector = new SuperChatCollector(this.fragment, continuation);
        uiStateCollector.result = uiState;
        return uiStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((SuperChatCollector) create(
                (UiState) state,
                (d_2) continuation)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        wa.a_2.J($result);
        UiState uiState = (UiState) result;

        // A loading state changes nothing, so the progress bar keeps whatever visibility it
        // already has.
        if (uiState instanceof LoadingState) {
            // do nothing
        } else if (uiState instanceof ErrorResult) {
            PostsBinding binding = fragment.binding;
            va.a_2.f(binding);
            ProgressBar progressBar = binding.progressBar;
            va.a_2.h(progressBar, "binding.progressBar");
            // The bar is hidden for both error and success, so it never stays visible after a
            // final state.
            progressBar.setVisibility(View.GONE);
            ToastUtils.showMessage(fragment.e0(),
                    ((ErrorResult) uiState).message);
        } else if (uiState instanceof SuccessResult) {
            PostsBinding binding2 = fragment.binding;
            va.a_2.f(binding2);
            ProgressBar progressBar2 = binding2.progressBar;
            va.a_2.h(progressBar2, "binding.progressBar");
            progressBar2.setVisibility(View.GONE);
            // Success shows no message; it only hides the bar and then calls o() on the object
            // returned by e_2.m(fragment).
            e_2.m(fragment).o();
        }
        return n_2.a;
    }
}
