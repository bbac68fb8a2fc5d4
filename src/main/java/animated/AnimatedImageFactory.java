/*
 * Creates the GIF and WebP decoders once, reflectively, when the class loads, and exposes them as
 * shared static fields. It also builds an animated image result for a cache key and source by
 * filling a builder with a default executor and cache, then wrapping the image it returns.
 */
package animated;

import androidx.appcompat.widget.s_2;

import bitmap.BitmapPool;
import decode.DecodeOptions;
import app.support.MultiWrapper;

import common.Defaults;

import com.facebook.animated.gif.GifImage;
import com.facebook.animated.webp.WebPImage;

import image.AnimatedImage;
import image.ImageSource;

import results.AnimatedImageResult;

public final class AnimatedImageFactory {

  public static final AnimatedDecoder gifDecoder;
  public static final AnimatedDecoder webpDecoder;

  // Each decoder is null when its native implementation cannot be created.
  static {
    AnimatedDecoder _gifDecoder = null;
    try {
      // Any Throwable from loading or constructing the class is swallowed, so class initialization
      // still completes and the field is left null.
      _gifDecoder = (AnimatedDecoder) GifImage.class.newInstance();
    } catch (Throwable ignored) {
    }
    gifDecoder = _gifDecoder;

    AnimatedDecoder _webpDecoder = null;
    try {
      _webpDecoder = (AnimatedDecoder) WebPImage.class.newInstance();
    } catch (Throwable ignored) {
    }
    webpDecoder = _webpDecoder;
  }

  public AnimatedImageFactory(
      MultiWrapper multiWrapper,
      BitmapPool bitmapPool,
      boolean fallbackToNextDecoderOnFailure) {
  }

  public static AnimatedImageResult createAnimatedImage(
      String cacheKey, DecodeOptions options, ImageSource source) {
    // getClass() throws NullPointerException when options is null, so a null argument fails before
    // the builder is touched.
    options.getClass();

    s_2 b = new s_2(source);
    // Executor and cache both come from Defaults, each requested with a null argument.
    b.d = Defaults.provideExecutor(null);
    b.b = 0;
    b.e = Defaults.provideCache(null);
    b.f_3 = null;
    b.g = cacheKey;

    AnimatedImage image = b.b();
    return new AnimatedImageResult(image);
  }
}
