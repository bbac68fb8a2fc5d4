/*
 * Reacts to callbacks from the h9.k_2 superclass on behalf of the home or the posts screen by
 * asking the owning fragment to load another interstitial ad. The kind field decides whether the
 * stored fragment is cast to HomeFragment or PostsFragment, so a kind that does not match the
 * fragment fails with ClassCastException. The overrides b and d both request a new load. c first
 * clears the fragment's stored ad and then requests one. a and e do nothing.
 */
package app.home;

import androidx.fragment.app.a0_2;

import com.nf.heyy.ui.main.home.HomeFragment;
import com.nf.heyy.ui.main.posts.PostsFragment;

public final class AdLifecycleCallback extends h9.k_2 {
    // 0 serves the home screen, any other value the posts screen.
    public final int kind;

    public final a0_2 fragment;

    /**
     * The fragment must be a HomeFragment when i is 0 and a PostsFragment for any other i, because
     * every reacting callback casts it by kind.
     */
    public AdLifecycleCallback(int i, a0_2 fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        int i = this.kind;
        a0_2 fragment = this.fragment;
        switch (i) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) fragment;
                int initialIndex = HomeFragment.INITIAL_INDEX;
                homeFragment.loadInterstitialAd();
                break;
            default:
                PostsFragment postsFragment = (PostsFragment) fragment;
                int postsInitialIndex = PostsFragment.INITIAL_INDEX;
                postsFragment.loadInterstitialAd();
                break;
        }
    }

    @Override
    public final void c(h9.a_2 error) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                // Clearing comes first, so the fragment holds null until a new ad is delivered.
                homeFragment.interstitialAd = null;
                homeFragment.loadInterstitialAd();
                break;
            default:
                PostsFragment postsFragment = (PostsFragment) this.fragment;
                postsFragment.interstitialAd = null;
                postsFragment.loadInterstitialAd();
                break;
        }
    }

    @Override
    public final void d() {
        int i = this.kind;
        a0_2 fragment = this.fragment;
        switch (i) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) fragment;
                int initialIndex = HomeFragment.INITIAL_INDEX;
                homeFragment.loadInterstitialAd();
                break;
            default:
                PostsFragment postsFragment = (PostsFragment) fragment;
                int postsInitialIndex = PostsFragment.INITIAL_INDEX;
                postsFragment.loadInterstitialAd();
                break;
        }
    }

    @Override
    public final void e() {
    }
}
