package app.chat.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.nf.heyy.data.response.chat.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares two message lists for a diff. The old and new lists must be separate objects, since
 * both are read during the comparison.
 */
public final class MessageDiffCallback extends DiffUtil.Callback {
    public final List $newList;
    public final List $oldList;

    public MessageDiffCallback(ArrayList list, ArrayList list2) {
        this.$oldList = list;
        this.$newList = list2;
    }

    // Size of the old list
    @Override
    public final int getOldListSize() {
        return this.$oldList.size();
    }

    // Size of the new list
    @Override
    public final int getNewListSize() {
        return this.$newList.size();
    }

    // Same item when the message ids match
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids decide row identity, so a message whose fields change counts as a change rather than
        // a removal and an insertion.
        return Intrinsics.areEqual(((Message) this.$oldList.get(oldItemPosition)).getId(), ((Message) this.$newList.get(newItemPosition)).getId());
    }

    // Same contents when the messages are equal
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.$oldList.get(oldItemPosition), this.$newList.get(newItemPosition));
    }
}
