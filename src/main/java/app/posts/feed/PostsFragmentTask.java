/*
 * Runnable that, when run, calls the fragment's q0 only if its H returns true.
 */
package app.posts.feed;

import com.nf.heyy.ui.main.posts.PostsFragment;

public final class PostsFragmentTask implements Runnable {
	public final int flag;
	public final PostsFragment fragment;

	public PostsFragmentTask(PostsFragment postsFragment, int flag) {
		this.flag = flag;
		this.fragment = postsFragment;
	}

	@Override
	public final void run() {
		// Both flag values run identical steps, so the flag does not change behavior.
		switch (this.flag) {
			case 0: {
				int defaultFlag = PostsFragment.DEFAULT_FLAG;
				va.a_2.i(this.fragment, "this$0");
				if (this.fragment.H()) {
					this.fragment.q0();
				}
				break;
			}
			default: {
				int defaultFlag = PostsFragment.DEFAULT_FLAG;
				va.a_2.i(this.fragment, "this$0");
				if (this.fragment.H()) {
					this.fragment.q0();
				}
				break;
			}
		}
	}
}
