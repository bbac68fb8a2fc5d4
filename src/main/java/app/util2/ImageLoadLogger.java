/*
 * A Glide request listener that writes a debug log line for each failed or finished image load.
 * Both callbacks return false, so Glide still applies its own error or resource handling to the
 * target.
 */
package app.util2;

import com.bumptech.glide.load.engine.GlideException;
import logging.Logger;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadLogger implements RequestListener {

  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
    Logger.d("Image Downloading  Error : " + e.getMessage() + ":" + e.getCause());
    return false;
  }

  @Override
  public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    Logger.d("Image Downloading  Success : " + resource);
    return false;
  }
}
