package posts;

import com.nf.heyy.data.response.common.Post;

/**
 * The screen the post-now dialog was opened from.
 */
public interface OnPostNowListener {

    /** The post the dialog made, as the backend answered it. */
    void onPostCreated(Post post);
}
