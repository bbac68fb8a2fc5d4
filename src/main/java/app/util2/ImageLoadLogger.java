package app.util2;

import engine.LoadException;
import logging.Logger;
import request.RequestListener;
import source.DataSource;
import target.Target;

/**
 * Writes each load outcome to the debug log and does nothing else.
 */
public final class ImageLoadLogger implements RequestListener {

  @Override
  public final void onLoadFailed(LoadException e) {
    // A missing message or cause is printed as "null".
    Logger.d("Image Downloading  Error : " + e.getMessage() + ":" + e.getCause());
  }

  @Override
  public final void onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    Logger.d("Image Downloading  Success : " + resource);
  }
}
