/*
 * Navigation directions for the action from the OblaRix fragment to the unlock dialog, carrying
 * one UnlockOblaRix under the "unlock" argument key. Equality and hash code depend only on that
 * payload, so two actions with equal payloads compare equal.
 */
package app.oblarix;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.UnlockOblaRix;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockOblaRixAction implements NavDirections {
  public final UnlockOblaRix unlockOblaRix;

  public UnlockOblaRixAction(UnlockOblaRix unlockOblaRix) {
    this.unlockOblaRix = unlockOblaRix;
  }

  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    // Parcelable is checked first, so it wins if the type is both; if the type is neither, the
    // bundle is returned empty.
    if (Parcelable.class.isAssignableFrom(UnlockOblaRix.class)) {
      result.putParcelable("unlock", (Parcelable) this.unlockOblaRix);
    } else if (Serializable.class.isAssignableFrom(UnlockOblaRix.class)) {
      result.putSerializable("unlock", (Serializable) (Object) this.unlockOblaRix);
    }

    return result;
  }

  @Override
  public final int getActionId() {
    // The navigation graph resolves the destination from this action ID.
    return R.id.action_oblaRixFragment_to_unlockOblaRixDialogFragment;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UnlockOblaRixAction)) {
      return false;
    } else {
      UnlockOblaRixAction action = (UnlockOblaRixAction) other;
      if (!Intrinsics.areEqual(this.unlockOblaRix, action.unlockOblaRix)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    UnlockOblaRix unlock = this.unlockOblaRix;
    int hash;
    // A null payload hashes to 0, which matches equals, since equals treats two null payloads as
    // equal.
    if (unlock == null) {
      hash = 0;
    } else {
      hash = unlock.hashCode();
    }

    return hash;
  }

  @Override
  public final String toString() {
    return "ActionOblaRixFragmentToUnlockOblaRixDialogFragment(unlock=" + this.unlockOblaRix + ")";
  }
}
