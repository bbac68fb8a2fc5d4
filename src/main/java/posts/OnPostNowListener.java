package posts;

/**
 * The screen the post-now dialog was opened from.
 */
public interface OnPostNowListener {

    /** The dialog's post is made. */
    void onPostCreated();
}
