/*
 * Runs one of two deferred jobs, chosen by which constructor built it: promoting a
 * SystemForegroundService with a notification, or stepping an image fling driven by an
 * OverScroller. Each fling step moves the controller's image matrix by the change in scroller
 * position since the previous step. It then shows the recomputed matrix on the ImageView and
 * reposts itself for the next animation frame until the scroller stops. The fling job reuses id
 * and flags to hold its last X and Y.
 */
package app.tasks;

import android.app.Notification;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

import app.image.ImageController;

public final class DeferredTask implements Runnable {
    // 0: start a foreground service, otherwise: advance an image fling by one step
    public final int kind;
    public final Object owner;
    /**
     * In kind 0 this is the notification id; in kind 1 it is the scroller's last X, starting at 0
     * because the second constructor leaves it unset.
     */
    public int id;
    public final Object payload;
    public int flags;

    @Override
    public final void run () {
        switch (kind) {
            case 0:
                SystemForegroundService service = (SystemForegroundService) owner;
                Notification notification = (Notification) payload;
                // The three-argument startForeground, which takes the flags as a service type,
                // only exists from API 29, so older devices drop the flags.
                if (Build.VERSION.SDK_INT >= 29) {
                    service.startForeground (id, notification, flags);
                } else {
                    service.startForeground (id, notification);
                }

                break;
            default:
                OverScroller scroller = (OverScroller) payload;
                // A finished scroller short-circuits the check, so nothing is reposted and the
                // frame loop ends.
                if (!scroller.isFinished () && scroller.computeScrollOffset ()) {
                    int X = scroller.getCurrX ();
                    int Y = scroller.getCurrY ();
                    ImageController controller = (ImageController) owner;
                    // The delta is the previous position minus the current one; for example,
                    // stored id 0 and getCurrX 30 give a shift of -30 on X.
                    controller.imageMatrix.postTranslate (id - X, flags - Y);

                    Matrix imageMatrix = controller.computeImageMatrix ();
                    ImageView imageView = controller.imageView;
                    imageView.setImageMatrix (imageMatrix);

                    // The current position is stored so that the next frame moves the image only
                    // by the new change, not by the total offset.
                    id = X;
                    flags = Y;
                    imageView.postOnAnimation (this);
                }
        }
    }

    public DeferredTask (SystemForegroundService service, int id, Notification notification, int flags) {
        this.kind = 0;
        this.owner = service;
        this.id = id;
        this.payload = notification;
        this.flags = flags;
    }

    public DeferredTask (ImageController controller, Context context) {
        this.kind = 1;
        this.owner = controller;
        this.payload = new OverScroller (context);
    }
}
