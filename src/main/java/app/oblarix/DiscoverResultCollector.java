/*
 * Handles each UiState emitted for the likes-me list, as a suspend lambda tied to one
 * OblaRixFragment. Each emission goes through invoke, which makes a fresh instance holding the
 * state in value and runs invokeSuspend on it. Only a SuccessResult changes the screen: it passes
 * the response's user list to the fragment's adapter, then sets the title count and shows or hides
 * the empty-state layout from that same list.
 */
package app.oblarix;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.response.discover.DiscoverResponse;
import com.nf.heyy.ui.main.oblaRix.OblaRixFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.nf.heyy.databinding.LayoutLikesMeEmptyBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.nf.heyy.databinding.FragmentLikesMeBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class DiscoverResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public final OblaRixFragment fragment;

  /**
   * Holds the state for this one run; only create sets it, so each emission gets its own instance.
   */
  public Object value;

  public DiscoverResultCollector(
      OblaRixFragment fragment,
      Continuation completion
  ) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    DiscoverResultCollector discoverResultCollector = new DiscoverResultCollector(this.fragment, completion);
    discoverResultCollector.value = value;
    return (Continuation) discoverResultCollector;
  }

  @Override
  public final Object invoke(Object state, Object completion) {
    return ((DiscoverResultCollector) create((UiState) state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine resumed with a failure, before any UI is touched.
    ResultKt.throwOnFailure(result);
    UiState state = (UiState) this.value;
    if (state instanceof LoadingState) {
    } else if (state instanceof ErrorResult) {
    } else if (state instanceof SuccessResult) {
      ListAdapter adapter = this.fragment.adapter;
      List userList = ((DiscoverResponse) ((SuccessResult) state).data).getData()
          .getUsers();

      // The list is submitted even when it is null or empty, so the grid is cleared in those cases
      // too.
      adapter.submitList(userList);
      Collection<User> users = (Collection) ((DiscoverResponse) ((SuccessResult) state).data).getData()
          .getUsers();
      boolean empty;
      // Null counts as empty. For example, 5 users set the title to "Likes me(5)" and hide the
      // empty layout, while 0 or null show "Likes me" and the empty layout.
      if (users != null && !users.isEmpty()) {
        empty = false;
      } else {
        empty = true;
      }

      FragmentLikesMeBinding binding;
      if (!empty) {
        binding = this.fragment.binding;
        // Throws if the fragment's binding is null, so this must only run while the fragment's
        // view exists.
        Intrinsics.checkNotNull(binding);
        TextView title = (TextView) binding.title;
        int count = ((DiscoverResponse) ((SuccessResult) state).data).getData()
            .getUsers()
            .size();
        title.setText("Likes me(" + count + ")");
        binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((LayoutLikesMeEmptyBinding) binding.emptyState).getRoot().setVisibility(View.GONE);
      } else {
        binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        TextView title = (TextView) binding.title;
        title.setText("Likes me");
        binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((LayoutLikesMeEmptyBinding) binding.emptyState).getRoot().setVisibility(View.VISIBLE);
      }
    }

    return Unit.INSTANCE;
  }
}
