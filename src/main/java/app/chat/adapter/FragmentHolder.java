package app.chat.adapter;

import com.nf.heyy.ui.main.message.MessageFragment;

import app.ui.ReactionListener;
import callbacks.MessageCallback;

/**
 * Holds the fragment for code that expects message and reaction callbacks.
 */
public final class FragmentHolder implements MessageCallback, ReactionListener {

   public final MessageFragment this$0;

   public FragmentHolder(MessageFragment messageFragment) {
      this.this$0 = messageFragment;
   }
}
