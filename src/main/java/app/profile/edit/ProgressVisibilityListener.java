/*
 * Glide request listener that MediaPagerAdapter attaches to each page's image load with mode 0.
 * The failure and success callbacks both return false. Returning false leaves Glide to finish the
 * request normally: the loaded drawable still reaches the target, and a failure still goes through
 * the target's own failure handling.
 */
package app.profile.edit;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Hides the progress bar once an image load finishes or fails
public final class ProgressVisibilityListener implements RequestListener {
    /**
     * The mode picks a branch, but every branch sets the bar to 8 (View.GONE), so all modes behave
     * the same.
     */
    public final int mode;
    public final ProgressBar progressBar;

    public ProgressVisibilityListener(ProgressBar progressBar, int i) {
        this.mode = i;
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        int i = this.mode;
        View view = this.progressBar;
        switch (i) {
            case 0:
                view.setVisibility(8);
                // Returning false lets Glide go on to notify the target of the failure.
                return false;
            default:
                view.setVisibility(8);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target targetImageView, DataSource dataSource, boolean isFirstResource) {
        int i = this.mode;
        View view = this.progressBar;
        switch (i) {
            case 0:
                // The loaded resource is cast to Drawable, which is what the adapter's requests
                // load by default.
                obj = (Drawable) obj;
                switch (i) {
                    case 0:
                        view.setVisibility(8);
                        break;
                    default:
                        view.setVisibility(8);
                        break;
                }
                // Returning false lets Glide set the drawable on the target itself.
                return false;
            default:
                obj = (Drawable) obj;
                switch (i) {
                    case 0:
                        view.setVisibility(8);
                        break;
                    default:
                        view.setVisibility(8);
                        break;
                }
                return false;
        }
    }
}
