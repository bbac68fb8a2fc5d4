/*
 * Supplies the views for a ViewSwitcher in the chats screen. Each call to makeView builds a new
 * TextView styled with 13sp text, the poppins font and the likes color, all resolved from the
 * fragment's context.
 */
package app.chats;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.nf.heyy.R;
import com.nf.heyy.ui.main.chats.ChatsFragment;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ChatsViewFactory implements ViewSwitcher.ViewFactory {
    public final ChatsFragment fragment;

    public ChatsViewFactory(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View makeView() {
        ChatsFragment owner = this.fragment;
        int defaultState = ChatsFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // requireContext throws if the fragment is not attached, so the switcher must be set up
        // while it is.
        TextView tv = new TextView(owner.requireContext());
        tv.setTextSize(13f);
        tv.setTypeface(ResourcesCompat.getFont(owner.requireContext(), R.font.poppins));
        tv.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.likes));
        return tv;
    }
}
