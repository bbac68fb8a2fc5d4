/*
 * Navigation argument holder for the photo viewer, carrying one optional Message read from the key
 * "message" and comparing, hashing and printing by that message alone.
 */
package app.chat.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.data.response.chat.Message;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class ViewPhotoMessageFragmentArgs implements NavArgs {

    public final Message message;

    public ViewPhotoMessageFragmentArgs(Message message) {
        this.message = message;
    }

    public static final ViewPhotoMessageFragmentArgs fromBundle(Bundle bundle) {
        Message message;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so that a Parcelable Message can be rebuilt with a loader that knows
        // its class.
        bundle.setClassLoader(ViewPhotoMessageFragmentArgs.class.getClassLoader());
        // With no "message" key the args hold null instead of failing.
        if (bundle.containsKey("message")) {
            if (Parcelable.class.isAssignableFrom(Message.class) || Serializable.class.isAssignableFrom(Message.class)) {
                // A value of another type stored under the key throws ClassCastException at this
                // cast.
                message = (Message) bundle.get("message");
            } else {
                throw new UnsupportedOperationException(Message.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            message = null;
        }
        return new ViewPhotoMessageFragmentArgs(message);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPhotoMessageFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ViewPhotoMessageFragmentArgs) obj).message)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: two args holding equal messages, or both null, give the same hash, with null
     * giving 0.
     */
    public final int hashCode() {
        Message message = this.message;
        return message == null ? 0 : message.hashCode();
    }

    public final String toString() {
        return "ViewPhotoMessageFragmentArgs(message=" + this.message + ")";
    }
}
