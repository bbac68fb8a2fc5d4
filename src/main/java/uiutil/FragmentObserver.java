package uiutil;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.nf.heyy.R;
import com.nf.heyy.ui.main.chats.ChatsFragment;
import com.nf.heyy.ui.main.oblaRix.OblaRixFragment;

/**
 * Observer that runs one of several screen reactions, chosen by {@code index}; {@code target} is the
 * screen.
 */
public final class FragmentObserver implements Observer<Object> {
    public final int index;
    public final Object target;

    public FragmentObserver(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 1: {
                // Chats: a request to show premium is taken once and opens the premium screen.
                ChatsFragment fragment = (ChatsFragment) target;
                if (Boolean.TRUE.equals(value)) {
                    fragment.chatsListViewModel.liveData.setValue(false);
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_chatsFragment_to_premiumFragment, null, null);
                }
                return;
            }
            case 2: {
                // Likes me: a premium user sees the likers unblurred, and the upgrade button goes.
                OblaRixFragment fragment = (OblaRixFragment) target;
                boolean premium = Boolean.TRUE.equals(value);
                fragment.isPremium = premium;
                fragment.adapter.compact = premium;
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.emptyLayout.button.setVisibility(premium ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
