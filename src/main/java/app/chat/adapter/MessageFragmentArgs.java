/*
 * Navigation arguments for the message screen, carrying one optional Chat read from a Bundle under
 * the key chat; equality, hashing and printing all depend on that Chat alone.
 */
package app.chat.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.data.response.chat.Chat;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class MessageFragmentArgs implements NavArgs {
    public final Chat chat;

    public MessageFragmentArgs(Chat chat2) {
        this.chat = chat2;
    }

    public static MessageFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the app's class loader so the stored Chat object can be unmarshalled from the
        // bundle.
        bundle.setClassLoader(MessageFragmentArgs.class.getClassLoader());
        Chat chat2;
        if (bundle.containsKey("chat")) {
            // Chat must be Parcelable or Serializable to live in a bundle; otherwise reading fails
            // with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Chat.class) && !Serializable.class.isAssignableFrom(Chat.class)) {
                throw new UnsupportedOperationException(Chat.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            chat2 = (Chat) bundle.get("chat");
        } else {
            // A bundle without the key yields args with a null chat rather than an error.
            chat2 = null;
        }
        return new MessageFragmentArgs(chat2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chat, ((MessageFragmentArgs) obj).chat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Chat chat2 = this.chat;
        if (chat2 == null) {
            // A null chat hashes to 0, matching equals, which treats two null chats as equal.
            return 0;
        }
        return chat2.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageFragmentArgs(chat=" + this.chat + ')';
    }
}
