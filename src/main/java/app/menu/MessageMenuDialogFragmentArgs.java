/*
 * Holds the message menu dialog's single navigation argument, a Chat, and rebuilds it from a
 * Bundle. fromBundle gives a null chat when the key is missing, and throws
 * UnsupportedOperationException when Chat is neither Parcelable nor Serializable. equals and
 * hashCode depend only on the chat.
 */
package app.menu;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.data.response.chat.Chat;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class MessageMenuDialogFragmentArgs implements NavArgs {
    public final Chat chat;

    public MessageMenuDialogFragmentArgs(Chat chat) {
        this.chat = chat;
    }

    public static final MessageMenuDialogFragmentArgs fromBundle(Bundle bundle) {
        Chat chat;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before get lets a parcelled Chat be rebuilt with the app's own
        // classes.
        bundle.setClassLoader(MessageMenuDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("chat")) {
            if (Parcelable.class.isAssignableFrom(Chat.class) || Serializable.class.isAssignableFrom(Chat.class)) {
                // bundle.get returns whatever object is stored under the key, and the cast relies
                // on it being a Chat.
                chat = (Chat) bundle.get("chat");
            } else {
                throw new UnsupportedOperationException(Chat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            chat = null;
        }
        return new MessageMenuDialogFragmentArgs(chat);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageMenuDialogFragmentArgs)) {
            return false;
        }
        // areEqual is null-safe, so two argument sets that both lack a chat are equal.
        return Intrinsics.areEqual(this.chat, ((MessageMenuDialogFragmentArgs) obj).chat);
    }

    @Override
    public final int hashCode() {
        Chat chat = this.chat;
        // A null chat hashes to 0, which agrees with equals treating two null chats as equal.
        if (chat == null) {
            return 0;
        }
        return chat.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageMenuDialogFragmentArgs(chat=" + this.chat + ')';
    }
}
