package interceptor;

import load.Options;

import engine.Frame;

/** Transforms a frame using the given options. */
public interface Transformer {

  /**
   * Implementations return the frame to use in place of src.
   */
  Frame transform(Frame src, Options options);
}
