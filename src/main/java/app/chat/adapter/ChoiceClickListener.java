/*
 * Turns a tap into one of two actions chosen by an integer type. Types 0 through 5 toggle the
 * highlighted row of a ChatMessageAdapter. Any other type hands one emoji from a ReactionPicker's
 * list to the picker's onSelected callback and closes the picker. Each listener is built for one
 * view with its type, target and position fixed, so the click itself carries no data beyond those
 * three values.
 */
package app.chat.adapter;

import android.view.View;

import java.util.List;

import app.ui.ReactionPicker;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Either a ChatMessageAdapter (types 0 to 5) or a ReactionPicker (any other type); onClick
     * casts it to match, so a mismatched pair fails with a ClassCastException on the first tap.
     */
    public final Object target;
    /**
     * Adapter row index for the toggle cases, index into the picker's emoji list otherwise.
     */
    public final int position;
    public final int type;

    public ChoiceClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    /**
     * Toggles the selection: tapping the selected row clears it to -1, and tapping any other row
     * moves the selection there. Both the old and the new row are redrawn so the old highlight
     * disappears. For example, with row 3 selected, tapping 5 selects 5 and refreshes rows 3 and
     * 5; tapping 5 again gives -1 and refreshes row 5 twice.
     */
    private static final void toggleSelectionForAdapter(ChatMessageAdapter chatMessageAdapter, int position) {
        Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
        int previousSelected = chatMessageAdapter.selectedPosition;
        chatMessageAdapter.selectedPosition = previousSelected == position ? -1 : position;
        chatMessageAdapter.notifyItemChanged(previousSelected);
        chatMessageAdapter.notifyItemChanged(position);
    }

    /**
     * Performs the same toggle and notifications as toggleSelectionForAdapter.
     */
    private static final void toggleSelectionForTextHolder(ChatMessageAdapter chatMessageAdapter, int position) {
        int i = TextMessageViewHolder.viewType;
        Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
        int previousSelected = chatMessageAdapter.selectedPosition;
        chatMessageAdapter.selectedPosition = previousSelected == position ? -1 : position;
        chatMessageAdapter.notifyItemChanged(previousSelected);
        chatMessageAdapter.notifyItemChanged(position);
    }

    private static final void toggleSelectionForTextHolderContent(ChatMessageAdapter chatMessageAdapter, int position) {
        int i = TextMessageViewHolder.viewType;
        Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
        int previousSelected = chatMessageAdapter.selectedPosition;
        chatMessageAdapter.selectedPosition = previousSelected == position ? -1 : position;
        chatMessageAdapter.notifyItemChanged(previousSelected);
        chatMessageAdapter.notifyItemChanged(position);
    }

    private static final void toggleSelectionForMediaHolder(ChatMessageAdapter chatMessageAdapter, int position) {
        int i = MediaMessageViewHolder.viewType;
        Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
        int previousSelected = chatMessageAdapter.selectedPosition;
        chatMessageAdapter.selectedPosition = previousSelected == position ? -1 : position;
        chatMessageAdapter.notifyItemChanged(previousSelected);
        chatMessageAdapter.notifyItemChanged(position);
    }

    private static final void toggleSelectionForPhotoHolder(ChatMessageAdapter chatMessageAdapter, int position) {
        int i = PhotoMessageViewHolder.viewType;
        Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
        int previousSelected = chatMessageAdapter.selectedPosition;
        chatMessageAdapter.selectedPosition = previousSelected == position ? -1 : position;
        chatMessageAdapter.notifyItemChanged(previousSelected);
        chatMessageAdapter.notifyItemChanged(position);
    }

    private static final void toggleSelectionForPhotoHolderContent(ChatMessageAdapter chatMessageAdapter, int position) {
        int i = PhotoMessageViewHolder.viewType;
        Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
        int previousSelected = chatMessageAdapter.selectedPosition;
        chatMessageAdapter.selectedPosition = previousSelected == position ? -1 : position;
        chatMessageAdapter.notifyItemChanged(previousSelected);
        chatMessageAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        // Cases 0 to 5 all run the same toggle logic on the adapter; only the default case treats
        // the target as a reaction picker.
        switch (this.type) {
            case 0:
                toggleSelectionForAdapter((ChatMessageAdapter) target, position);
                return;
            case 1:
                toggleSelectionForTextHolder((ChatMessageAdapter) target, position);
                return;
            case 2:
                toggleSelectionForTextHolderContent((ChatMessageAdapter) target, position);
                return;
            case 3:
                toggleSelectionForMediaHolder((ChatMessageAdapter) target, position);
                return;
            case 4:
                toggleSelectionForPhotoHolder((ChatMessageAdapter) target, position);
                return;
            case 5:
                toggleSelectionForPhotoHolderContent((ChatMessageAdapter) target, position);
                return;
            default:
                ReactionPicker reactionPicker = (ReactionPicker) target;
                Intrinsics.checkNotNullParameter(reactionPicker, "this$0");
                // The list is read before indexing, so a picker whose emoji list was never
                // assigned fails with an uninitialized-property error instead of a null
                // dereference.
                List emojiList = reactionPicker.emojiList;
                if (emojiList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiList");
                    throw null;
                }
                // Delivers the chosen emoji before dismissing; a position outside the list throws
                // from get and the picker stays open.
                reactionPicker.onSelected.invoke(emojiList.get(position));
                reactionPicker.dismiss();
                return;
        }
    }
}
