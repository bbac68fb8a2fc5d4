/*
 * Carries a holder, a user and a mode integer as a ClickCallback; ProfileAdapter builds one per
 * bind and hands it to MediaPagerAdapter.
 */
package app.swipe;

import com.nf.heyy.data.response.common.User;

public final class MediaClickHandler implements ClickCallback {

    public final int mode;
    public final User user;
    public final Object holder;

    public MediaClickHandler(final Object holder, final User user, final int mode) {

        this.mode = mode;
        this.holder = holder;
        this.user = user;
    }
}
