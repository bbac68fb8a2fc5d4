/*
 * On a long press, passes the emoji at a fixed list position to the owner's long-click callback.
 */
package app.ui;

import android.view.View;

import functions.Function1;

public final class EmojiLongClickListener implements View.OnLongClickListener {

    public final EmojiPopup owner;
    public final int position;

    public EmojiLongClickListener(EmojiPopup owner,int position) {
        this.owner=owner;
        this.position=position;
    }

    @Override
    public final boolean onLongClick(View v) {
        EmojiPopup thiz=this.owner;
        Function1 callback=thiz.onEmojiLongClick;
        // The list is read at press time. Returning true consumes the press, so no ordinary click
        // follows.
        Object data=thiz.emojiList.get(this.position);
        callback.invoke(data);
        return true;
    }
}
