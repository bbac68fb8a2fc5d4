package app.oblarix;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.nf.heyy.data.response.common.UnlockOblaRix;

/**
 * Navigation arguments of unlockOblaRixDialogFragment: the UnlockOblaRix that UnlockOblaRixAction
 * puts under "unlock" (null when absent).
 */
public final class UnlockOblaRixDialogFragmentArgs implements NavArgs {
    public final UnlockOblaRix unlockOblaRix;

    public UnlockOblaRixDialogFragmentArgs(UnlockOblaRix unlockOblaRix) {
        this.unlockOblaRix = unlockOblaRix;
    }

    public static UnlockOblaRixDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set so the bundle can rebuild the parcelled UnlockOblaRix.
        bundle.setClassLoader(UnlockOblaRixDialogFragmentArgs.class.getClassLoader());
        UnlockOblaRix unlockOblaRix = null;
        if (bundle.containsKey("unlock")) {
            unlockOblaRix = (UnlockOblaRix) bundle.get("unlock");
        }
        return new UnlockOblaRixDialogFragmentArgs(unlockOblaRix);
    }
}
