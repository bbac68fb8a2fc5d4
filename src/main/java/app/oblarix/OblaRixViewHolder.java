/*
 * Holds one card's binding and makes the whole card clickable. A click looks up the user at the
 * holder's current adapter position. It then navigates to the unlock dialog with an UnlockOblaRix
 * built from that user plus the fragment's stored user and premium flag.
 */
package app.oblarix;

import com.nf.heyy.databinding.BioFragmentBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import com.nf.heyy.data.response.common.UnlockOblaRix;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.oblaRix.OblaRixFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OblaRixViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  public final BioFragmentBinding binding;

  public final OblaRixAdapter adapter;

  public OblaRixViewHolder(
      OblaRixAdapter adapter,
      BioFragmentBinding binding
  ) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
    // Registered once per holder, so one listener serves every item the holder is rebound to, and
    // the item is looked up at click time rather than bind time.
    binding.getRoot().setOnClickListener(this);
  }

  @Override
  public final void onClick(
      View it
  ) {
    int position = getAdapterPosition();
    // NO_POSITION means the holder is no longer tied to an item, for example while it is being
    // removed, so the click is ignored.
    if (position != RecyclerView.NO_POSITION) {
      User user = (User) adapter.getCurrentList().get(position);
      OblaRixListener listener = adapter.listener;
      Intrinsics.checkNotNullExpressionValue(user, "user");
      // The adapter's listener must be the OblaRixFragment or this cast throws. Its user and
      // isPremium are read at click time.
      OblaRixFragment fragment = (OblaRixFragment) listener;
      UnlockOblaRix unlock = new UnlockOblaRix(user, fragment.user, Boolean.valueOf(fragment.isPremium));
      int value = OblaRixFragment.DEFAULT_REQUEST_CODE;
      NavDirections action = new UnlockOblaRixAction(unlock);
      NavHostFragment.findNavController(fragment).navigate(action);
    }
  }
}
