package app.util2;

import com.bumptech.glide.RequestManager;

import java.util.HashMap;

/**
 * I hold the image loading RequestManager together with a map.
 */
public final class ImageLoaderHolder {

  public final RequestManager manager;
  /**
   * Created empty, once per holder, together with the holder.
   */
  public final HashMap cache = new HashMap<>();

  public ImageLoaderHolder(RequestManager manager) {
    this.manager = manager;
  }
}
