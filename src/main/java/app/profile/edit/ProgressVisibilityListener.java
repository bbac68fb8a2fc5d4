package app.profile.edit;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

// Hides the progress bar once an image load finishes or fails
public final class ProgressVisibilityListener implements m4.f_2 {
    /**
     * Every mode value takes the same path, so mode does not change behaviour.
     */
    public final int mode;
    public final ProgressBar progressBar;

    public ProgressVisibilityListener(ProgressBar progressBar, int i) {
        this.mode = i;
        this.progressBar = progressBar;
    }

    @Override
    public final void k(z3.a0_2 error) {
        int i = this.mode;
        View view = this.progressBar;
        switch (i) {
            case 0:
                view.setVisibility(8);
                return;
            default:
                view.setVisibility(8);
                return;
        }
    }

    @Override
    public final void b(Object obj, Object obj2, n4.f_2 targetImageView, x3.a_2 dataSource, boolean isFirstResource) {
        int i = this.mode;
        View view = this.progressBar;
        switch (i) {
            case 0:
                obj = (Drawable) obj;
                switch (i) {
                    case 0:
                        view.setVisibility(8);
                        break;
                    default:
                        view.setVisibility(8);
                        break;
                }
                return;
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
                return;
        }
    }
}
