// Stand-in for Fresco animated-gif's GifImage (com.facebook.fresco:animated-gif), which is not served here.
// It has no native GIF decoder: the caller finds it is no decoder and goes on without one.
package com.facebook.animated.gif;

public class GifImage {
}
