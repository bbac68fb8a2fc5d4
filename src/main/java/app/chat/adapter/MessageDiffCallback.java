package app.chat.adapter;

import com.nf.heyy.data.response.chat.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares two message lists for a diff. The old and new lists must be separate objects, since
 * both are read during the comparison.
 */
public final class MessageDiffCallback extends com.facebook.imageutils.b_2 {
    public final List $newList;
    public final List $oldList;

    public MessageDiffCallback(ArrayList list, ArrayList list2) {
        this.$oldList = list;
        this.$newList = list2;
    }

    // Size of the old list
    @Override
    public final int k() {
        return this.$oldList.size();
    }

    // Size of the new list
    @Override
    public final int j() {
        return this.$newList.size();
    }

    // Same item when the message ids match
    @Override
    public final boolean e(int oldItemPosition, int newItemPosition) {
        // Ids decide row identity, so a message whose fields change counts as a change rather than
        // a removal and an insertion.
        return Intrinsics.areEqual(((Message) this.$oldList.get(oldItemPosition)).getId(), ((Message) this.$newList.get(newItemPosition)).getId());
    }

    // Same contents when the messages are equal
    @Override
    public final boolean d(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.$oldList.get(oldItemPosition), this.$newList.get(newItemPosition));
    }
}
