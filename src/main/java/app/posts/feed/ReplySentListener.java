package app.posts.feed;

/**
 * The screen a reply dialog was opened from.
 */
public interface ReplySentListener {
}
