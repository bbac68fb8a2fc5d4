package animated;

import com.facebook.imagepipeline.animated.base.AnimatedImage;

import java.nio.ByteBuffer;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

/**
 * Two entry points for the same decode: a Java ByteBuffer, or a native pointer with a byte length.
 */
public interface AnimatedDecoder {
  AnimatedImage decodeBuffer(ByteBuffer source, ImageDecodeOptions options);

  AnimatedImage decodeNative(long nativePointer, int length, ImageDecodeOptions options);
}
