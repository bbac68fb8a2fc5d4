/*
 * Runs one of two dismiss reactions chosen by kind: kind 0 resets an emoji popup, and any other
 * kind clears a popup host's popupWindow.
 */
package app.ui;

import android.widget.PopupWindow;

public final class DismissHandler implements PopupWindow.OnDismissListener {

    public final int kind;
    public final Object target;

    /**
     * target must be an EmojiPopup for kind 0 and a PopupHost otherwise, or the cast in onDismiss
     * throws.
     */
    public DismissHandler(Object target,int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0: {
                EmojiPopup owner=(EmojiPopup)this.target;
                owner.reset();
                break;
            }
            default: {
                PopupHost controller=(PopupHost)this.target;
                controller.popupWindow=null;
            }
        }
    }
}
