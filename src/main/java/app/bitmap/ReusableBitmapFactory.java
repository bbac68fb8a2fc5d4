/*
 * Reuses pooled bitmaps instead of allocating new ones. createBitmap asks the pool for a buffer of
 * the needed byte size, resizes it in place to the requested size and config, then wraps it with
 * the pool and the leak tracker in a closeable reference.
 */
package app.bitmap;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;

import com.facebook.imageutils.BitmapUtil;

import helpers.ReferenceFactory;

import pooling.Pool;

import references.CloseableRef;
import references.DefaultCloseableRef;
import references.LeakTracker;

public final class ReusableBitmapFactory extends ValueResult {

    public final BitmapPool pool;
    public final ReferenceFactory tracker;

    public ReusableBitmapFactory(BitmapPool pool,ReferenceFactory tracker) {
        this.pool=pool;
        this.tracker=tracker;
    }

    @Override
    public final CloseableRef createBitmap(int w,int h,Bitmap.Config config) {
        int bytes=w*h*BitmapUtil.getPixelSizeForBitmapConfig(config);
        Pool pool=this.pool;
        Bitmap bitmap=(Bitmap) pool.get(bytes);
        // reconfigure needs at least width times height times bytes per pixel. For example, 100x50
        // at 4 bytes per pixel needs 20000 bytes, and a smaller pooled bitmap fails the check.
        boolean fits= bitmap.getAllocationByteCount()>=w*h*BitmapUtil.getPixelSizeForBitmapConfig(config);
        if (!fits) {
            throw new IllegalStateException("Check failed.".toString());
        } else {
            bitmap.reconfigure(w,h,config);
            LeakTracker tracker=(LeakTracker) this.tracker.leakTracker;
            tracker.prepare();
            return new DefaultCloseableRef(bitmap,pool,tracker,null);
        }
    }
}
