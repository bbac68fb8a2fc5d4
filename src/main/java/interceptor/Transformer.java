package interceptor;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/** Transforms a frame using the given options. */
public interface Transformer {

  /**
   * Implementations return the frame to use in place of src.
   */
  Resource transform(Resource src, Options options);
}
