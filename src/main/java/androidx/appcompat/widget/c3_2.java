package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.giphy.sdk.ui.pagination.GPHContent;
import com.nf.heyy.ui.auth.BioFragment;
import com.nf.heyy.ui.main.message.MessageFragment;
import com.nf.heyy.ui.main.posts.SendReplyDialogFragment;

/**
 * The screens' text watchers, merged into one class by the minifier: kind picks the screen and
 * what a change of its text does. Each screen's kind is one case of the switch in
 * afterTextChanged.
 */
public final class c3_2 implements TextWatcher {

    public final Object target;
    public final int kind;

    public c3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 4: {
                // Bio step: Next is enabled while the bio holds some text.
                BioFragment fragment = (BioFragment) this.target;
                if (fragment.binding != null) {
                    fragment.binding.btnNext.setEnabled(s.toString().trim().length() > 0);
                }
                return;
            }
            case 10: {
                // Message screen: the GIF grid shows the search for the typed text; blank text
                // falls back to trending GIFs, as the GIF button does.
                MessageFragment fragment = (MessageFragment) this.target;
                String query = s.toString().trim();
                fragment.binding.gifsGridView.setContent(query.length() > 0 ? GPHContent.Companion.searchQuery(query) : GPHContent.Companion.getTrendingGifs());
                return;
            }
            case 12: {
                // Send reply: Reply is enabled while the reply holds some text.
                SendReplyDialogFragment fragment = (SendReplyDialogFragment) this.target;
                if (fragment.binding != null) {
                    fragment.binding.btnReply.setEnabled(s.toString().trim().length() > 0);
                }
                return;
            }
            // Kind 8 (EditBio): its screen implies no reaction to the text.
            // Other screens' cases: one each, above this line.
            default:
                return;
        }
    }
}
