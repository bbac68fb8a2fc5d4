/*
 * Blurs bitmaps loaded through Glide. transform draws the source at one third of its size into a
 * pooled ARGB_8888 bitmap, then blurs that copy with ViewClickUtils.blur. If that call throws
 * RSRuntimeException, the copy is blurred instead by a two-pass stack blur written here. The
 * radius is the only state, and equals, hashCode and the disk cache key all depend on it, so
 * transformations with equal radii compare equal and produce the same key.
 */
package ui.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.Glide;

import app.auth.DebugHelpers;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import render.ViewClickUtils;

import com.bumptech.glide.util.Util;

public final class BlurTransformation implements Transformation<Bitmap> {
    /**
     * Radius for the blur of the downsampled copy; the software fallback needs at least 1.
     */
    public final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key text ends with the radius followed by the fixed sampling of 3, so radius 25 ends
        // in 253. Changing either value changes the key, so results cached under other settings
        // are not reused.
        messageDigest.update((("jp.wasabeef.glide.transformations.BlurTransformation.1" + radius) + 3).getBytes(Key.CHARSET));
    }

    @Override
    public final Resource transform(Context webpInfo, Resource resource, int outWidth, int outHeight) {
        int width = outWidth;
        int height = outHeight;
        // Rejects sizes of zero or below unless they equal Glide's original-size marker.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        int SAMPLING = 3;
        BitmapPool bitmapPool = Glide.get(webpInfo).getBitmapPool();
        Bitmap bitmap = (Bitmap) resource.get();
        // Integer.MIN_VALUE is that marker, and it is replaced with the source's own size.
        if (width == -0x80000000) {
            width = bitmap.getWidth();
        }
        if (height == -0x80000000) {
            height = bitmap.getHeight();
        }
        Context applicationContext = webpInfo.getApplicationContext();
        int blurRadius = this.radius;
        // Integer division by 3 drops any remainder, so a 301 by 600 source becomes a 100 by 200
        // scratch bitmap, about a ninth of the pixels to blur.
        int width2 = bitmap.getWidth() / SAMPLING;
        int height2 = bitmap.getHeight() / SAMPLING;
        Bitmap nextBitmap = bitmapPool.get(width2, height2, Bitmap.Config.ARGB_8888);
        nextBitmap.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(nextBitmap);
        // Scaling the canvas by one third makes drawing the full source at the origin fill exactly
        // the smaller bitmap. Paint flag 2 turns on bitmap filtering, so the reduction is smoothed
        // rather than point-sampled.
        canvas.scale(1.0f / ((float) SAMPLING), 1.0f / ((float) SAMPLING));
        Paint paint = new Paint();
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        try {
            ViewClickUtils.blur(applicationContext, nextBitmap, blurRadius);
        } catch (RSRuntimeException unused) {
            // RenderScript failed: fall back to a software stack blur
            if (blurRadius < 1) {
                // A radius below 1 leaves the fallback nothing to compute, so no blurred copy is
                // kept.
                nextBitmap = null;
            } else {
                int bitmapWidth = nextBitmap.getWidth();
                int bitmapHeight = nextBitmap.getHeight();
                int pixelCount = bitmapWidth * bitmapHeight;
                int[] pixels = new int[pixelCount];
                nextBitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
                int widthMax = bitmapWidth - 1;
                int heightMax = bitmapHeight - 1;
                // Each output pixel averages a window of div = 2r + 1 samples weighted as a
                // triangle, with r + 1 at the centre falling to 1 at each edge; for r = 2 the
                // weights are 1, 2, 3, 2, 1.
                int div = (blurRadius + blurRadius) + 1;
                int[] reds = new int[pixelCount];
                int[] greens = new int[pixelCount];
                int[] blues = new int[pixelCount];
                int[] vMin = new int[Math.max(bitmapWidth, bitmapHeight)];
                // The triangle weights sum to divSum squared, so for r = 2 divSum is 3 and the
                // divisor 9. dv precomputes sum / 9 for every sum up to 9 * 256 - 1, and the
                // largest real sum, 255 * 9 = 2295, stays inside the table.
                int divSum = (div + 1) >> 1;
                int divSumSquared = divSum * divSum;
                int[] dv = new int[divSumSquared * 256];
                for (int i = 0; i < divSumSquared * 256; i++) {
                    dv[i] = i / divSumSquared;
                }
                // Ring buffer holding the div samples of the current window, one RGB triple per
                // slot, reused by both passes.
                int[][] stack = new int[div][3];
                int radiusPlusOne = blurRadius + 1;
                int pixelIndex = 0;
                int rowOffset = 0;
                for (int y = 0; y < bitmapHeight; y++) {
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;
                    // Seeds the window for one row, clamping positions left of column 0 to the
                    // first pixel and right of the last column to widthMax. Samples at or left of
                    // the centre feed the out sums, and those to the right feed the in sums.
                    for (int i = -blurRadius; i <= blurRadius; i++) {
                        int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + pixelIndex];
                        int[] entry = stack[i + blurRadius];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        int weight = radiusPlusOne - Math.abs(i);
                        redSum += entry[0] * weight;
                        greenSum += entry[1] * weight;
                        blueSum += entry[2] * weight;
                        if (i > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }
                    }
                    int stackPointer = blurRadius;
                    for (int x = 0; x < bitmapWidth; x++) {
                        reds[pixelIndex] = dv[redSum];
                        greens[pixelIndex] = dv[greenSum];
                        blues[pixelIndex] = dv[blueSum];
                        // After storing the blurred value, the window slides one pixel right.
                        // Subtracting the out sum removes one weight level from the trailing half,
                        // the oldest sample leaves the ring, the next sample enters the in sum,
                        // and adding the in sum raises the leading half.
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        int[] entry = stack[(stackPointer - blurRadius + div) % div];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        if (y == 0) {
                            // The clamped column of the incoming sample depends only on x, so it
                            // is computed during the first row and reused for every later row.
                            vMin[x] = Math.min(x + blurRadius + 1, widthMax);
                        }
                        // rowOffset is the start of the current row, so this reads that row's
                        // pixel at the cached column.
                        int pixel = pixels[rowOffset + vMin[x]];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        stackPointer = (stackPointer + 1) % div;
                        // The sample now at the centre moves from the leading in sums to the
                        // trailing out sums, keeping the triangle weights aligned for the next
                        // step.
                        entry = stack[stackPointer % div];
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                        redInSum -= entry[0];
                        greenInSum -= entry[1];
                        blueInSum -= entry[2];
                        pixelIndex++;
                    }
                    rowOffset += bitmapWidth;
                }
                // The second pass runs the same sliding window down each column. It reads the
                // horizontal results from reds, greens and blues rather than from the packed
                // pixels.
                for (int x = 0; x < bitmapWidth; x++) {
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;
                    // Starts r rows above the top; Math.max clamps those offsets to row 0, so the
                    // top edge repeats the first row.
                    int yOffset = -blurRadius * bitmapWidth;
                    for (int i = -blurRadius; i <= blurRadius; i++) {
                        int sampleIndex = Math.max(0, yOffset) + x;
                        int[] entry = stack[i + blurRadius];
                        entry[0] = reds[sampleIndex];
                        entry[1] = greens[sampleIndex];
                        entry[2] = blues[sampleIndex];
                        int weight = radiusPlusOne - Math.abs(i);
                        redSum += reds[sampleIndex] * weight;
                        greenSum += greens[sampleIndex] * weight;
                        blueSum += blues[sampleIndex] * weight;
                        if (i > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }
                        if (i < heightMax) {
                            yOffset += bitmapWidth;
                        }
                    }
                    int stackPointer = blurRadius;
                    int index = x;
                    for (int y = 0; y < bitmapHeight; y++) {
                        // Keeps the original alpha byte and replaces the three colour bytes with
                        // the divided sums.
                        pixels[index] = pixels[index] & ~0xffffff | dv[redSum] << 16 | dv[greenSum] << 8 | dv[blueSum];
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        int[] entry = stack[(stackPointer - blurRadius + div) % div];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        if (x == 0) {
                            // Here vMin caches a row start offset rather than a column: the
                            // clamped row below the window times the width, computed while
                            // handling column 0.
                            vMin[y] = Math.min(y + radiusPlusOne, heightMax) * bitmapWidth;
                        }
                        int source = vMin[y] + x;
                        entry[0] = reds[source];
                        entry[1] = greens[source];
                        entry[2] = blues[source];
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer];
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                        redInSum -= entry[0];
                        greenInSum -= entry[1];
                        blueInSum -= entry[2];
                        index += bitmapWidth;
                    }
                }
                // Writes the blurred pixels back into the scratch bitmap in one call.
                nextBitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            }
        }
        // If the result is the source bitmap itself, the original resource is returned. Otherwise
        // the new bitmap is wrapped with the pool so Glide can recycle it later.
        return bitmap.equals(nextBitmap) ? resource : BitmapResource.obtain(nextBitmap, bitmapPool);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality depends only on the radius, which matches hashCode and the cache key.
        return object instanceof BlurTransformation && ((BlurTransformation) object).radius == this.radius;
    }

    @Override
    public final int hashCode() {
        // Depends on radius alone, so equal transformations always hash alike.
        return this.radius * 1000 + 737513610 + 30;
    }

    @Override
    public final String toString() {
        // Reports the radius together with the fixed sampling factor of 3.
        return DebugHelpers.appendAndBuild(new StringBuilder("BlurTransformation(radius="), this.radius, ", sampling=3)");
    }
}
