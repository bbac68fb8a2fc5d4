/*
 * Decodes an animated image either from a byte buffer or from a native pointer with a length.
 */
package animated;

import image.ImageSource;

import java.nio.ByteBuffer;

import decode.DecodeOptions;

public interface AnimatedDecoder {
  ImageSource decodeBuffer(ByteBuffer source, DecodeOptions options);

  ImageSource decodeNative(long nativePointer, int length, DecodeOptions options);
}
