package app.ui;

import android.widget.PopupWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A popup offering emoji reactions: tapping the one at a position reports it to onSelected and
 * closes the popup (ChoiceClickListener).
 */
public class ReactionPicker extends PopupWindow {
    public List emojiList;
    public Function1 onSelected;
}
