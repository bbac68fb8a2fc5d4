/*
 * A DiffUtil item callback used by several lists, where kind picks the item type: 0 for Media, 1
 * for Chat, 2 for User and any other value for Post. Items count as the same entry when their ids
 * are equal, and as unchanged when the whole objects are equal. Passing an item of the wrong type
 * for the kind throws a ClassCastException.
 */
package app.auth;

import androidx.recyclerview.widget.DiffUtil;

import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.Post;
import com.nf.heyy.data.response.common.User;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction; MediaAdapter passes 0.
     */
    public final int kind;

    public MediaDiffCallback(int kind) {
        this.kind = kind;
    }

    // Whole-object equality
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return Intrinsics.areEqual((Media) oldItem, (Media) newItem);
            case 1:
                return Intrinsics.areEqual((Chat) oldItem, (Chat) newItem);
            case 2:
                return Intrinsics.areEqual((User) oldItem, (User) newItem);
            default:
                return Intrinsics.areEqual((Post) oldItem, (Post) newItem);
        }
    }

    // Identity by id
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                // areEqual is null-safe, so two items whose ids are both null count as the same
                // item.
                return Intrinsics.areEqual(((Media) oldItem).getId(), ((Media) newItem).getId());
            case 1:
                return Intrinsics.areEqual(((Chat) oldItem).getId(), ((Chat) newItem).getId());
            case 2:
                return Intrinsics.areEqual(((User) oldItem).getId(), ((User) newItem).getId());
            default:
                return Intrinsics.areEqual(((Post) oldItem).getId(), ((Post) newItem).getId());
        }
    }
}
