/*
 * Click handler for a message row that opens the photo viewer screen for that message. Both kinds
 * do the same thing: the adapter's listener is cast to MessageFragment, its NavController is
 * found, and the message is passed in a bundle under "message", the key that
 * ViewPhotoMessageFragmentArgs.fromBundle reads.
 */
package app.chat.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.nf.heyy.R;
import com.nf.heyy.data.response.chat.Message;
import com.nf.heyy.ui.main.message.MessageFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class ViewPhotoClickListener implements View.OnClickListener {

    public final int kind;
    public final ChatMessageAdapter adapter;
    public final Message message;

    public ViewPhotoClickListener(ChatMessageAdapter adapter, Message message, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ChatMessageAdapter chatMessageAdapter = this.adapter;
        Message message = this.message;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                // The adapter's listener must be a MessageFragment; any other listener throws
                // ClassCastException, and a null listener fails at the getClass call below.
                MessageFragment messageFragment = (MessageFragment) chatMessageAdapter.listener;
                messageFragment.getClass();
                NavController navController = NavHostFragment.findNavController(messageFragment);
                navController.getClass();
                Bundle bundle = new Bundle();
                // Chooses the put call from the interfaces Message implements; if it implements
                // neither, nothing is stored and the viewer's args end up with a null message.
                if (Parcelable.class.isAssignableFrom(Message.class)) {
                    bundle.putParcelable("message", message);
                } else if (Serializable.class.isAssignableFrom(Message.class)) {
                    bundle.putSerializable("message", (Serializable) (Object) message);
                }
                // Null nav options, so the navigation action's own defaults apply.
                navController.navigate(R.id.action_messageFragment_to_viewPhotoMessageFragment, bundle, null);
                return;
            }
            // Every kind other than 0 runs these same steps.
            default: {
                int i = PhotoMessageViewHolder.viewType;
                Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                MessageFragment messageFragment = (MessageFragment) chatMessageAdapter.listener;
                messageFragment.getClass();
                NavController navController = NavHostFragment.findNavController(messageFragment);
                navController.getClass();
                Bundle bundle = new Bundle();
                if (Parcelable.class.isAssignableFrom(Message.class)) {
                    bundle.putParcelable("message", message);
                } else if (Serializable.class.isAssignableFrom(Message.class)) {
                    bundle.putSerializable("message", (Serializable) (Object) message);
                }
                navController.navigate(R.id.action_messageFragment_to_viewPhotoMessageFragment, bundle, null);
                return;
            }
        }
    }
}
