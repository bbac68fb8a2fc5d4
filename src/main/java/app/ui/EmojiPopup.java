package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * An emoji popup: its emoji list, the long-click callback, and reset.
 */
public abstract class EmojiPopup {
    public Function1 onEmojiLongClick;
    public List emojiList;

    public abstract void reset();
}
