package app.posts.feed;

/**
 * The screen that hosts the posts list; the adapter and its rows hand their clicks to it.
 */
public interface PostsHost {
}
