/*
 * Load callback for interstitial ads, shared by the home and posts screens; kind decides whether
 * the stored fragment is cast to HomeFragment or PostsFragment. A successful load passes the ad
 * through setAd into the fragment's interstitialAd field, and a failed load sets that field to
 * null. The fragment therefore holds either the most recently loaded ad or null.
 */
package app.home;

import android.util.Log;

import androidx.fragment.app.a0_2;

import com.nf.heyy.ui.main.home.HomeFragment;
import com.nf.heyy.ui.main.posts.PostsFragment;

public final class InterstitialAdCallback extends s9.b_2 {
    // 0 serves the home screen, any other value the posts screen.
    public final int kind;

    public final a0_2 fragment;

    public InterstitialAdCallback(int i, a0_2 fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    public final void setAd(s9.a_2 ad) {
        int i = this.kind;
        a0_2 fragment = this.fragment;
        switch (i) {
            case 0:
                Log.d("InterstitialAd", "Ad was loaded.");
                // A kind that does not match the fragment's type fails here with
                // ClassCastException.
                HomeFragment homeFragment = (HomeFragment) fragment;
                homeFragment.interstitialAd = ad;
                break;
            default:
                Log.d("InterstitialAd", "Ad was loaded.");
                PostsFragment postsFragment = (PostsFragment) fragment;
                postsFragment.interstitialAd = ad;
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(h9.l_2 error) {
        int i = this.kind;
        a0_2 fragment = this.fragment;
        switch (i) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) fragment;
                // Only the home branch also passes the error text to va.a_2.f before logging it.
                String string = error.toString();
                va.a_2.f(string);
                Log.d("InterstitialAd", string);
                homeFragment.interstitialAd = null;
                break;
            default:
                Log.d("InterstitialAd", error.toString());
                PostsFragment postsFragment = (PostsFragment) fragment;
                postsFragment.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // Both branches behave the same; the cast throws if the loaded object is not an s9.a_2.
        switch (this.kind) {
            case 0:
                setAd((s9.a_2) obj);
                break;
            default:
                setAd((s9.a_2) obj);
                break;
        }
    }
}
