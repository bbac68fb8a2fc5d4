package posts;

/**
 * The screen the post-now dialog was opened from.
 */
public interface OnPostNowListener {
}
