/*
 * Turns an animated image result into an AnimatedDrawable by building a frame-rendering pipeline
 * around it. createDrawable reads the image's bounds and asks the backend provider for an
 * AnimatedBackend. It then uses the injected suppliers to pick a frame cache and a preparation
 * strategy. The cache, renderer, strategy and optional preparer feed an AnimationBackend, which is
 * wrapped in an InactivityBackend driven by the clock and the scheduled executor. Callers are
 * expected to check canHandle first, since createDrawable casts its argument without checking.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.v;

import animated.AnimatedImage;
import animated.ImageResult;

import app.bitmap.BitmapCreator;
import app.util.CacheFactory;
import app.util.Codecs;
import app.util.FrameStore;

import backend.AnimatedBackend;
import backend.BackendProvider;

import binding.ItemMediaBinding;

import cache.AnimationBackend;
import cache.FrameCache;

import com.facebook.common.time.RealtimeSinceBootClock;

import concurrent.ScheduledHandlerExecutor;
import concurrent.SerialExecutor;

import controller.InactivityBackend;

import drawable.AnimatedDrawable;

import factory.ImageDrawableFactory;

import framecache.FrameCacheKey;
import framecache.KeyedFrameCache;
import framecache.LastFrameCache;
import framecache.SharedFrameCache;

import frames.FrameInfoProvider;
import frames.FrameRenderer;

import image.AnimatedImageResult;
import image.CloseableImage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import loading.FrameLoaderFactory;

import preparation.BalancedStrategy;
import preparation.FramePreparer;
import preparation.PreparationStrategy;

import provider.DefaultBackendProvider;

import strategy.FixedCountStrategy;

import supply.ValueSupplier;

import time.MonotonicClock;

public final class DrawableFactory implements ImageDrawableFactory {
   /**
    * Scheduled executor handed, together with the clock, to the inactivity wrapper around each
    * drawable's backend.
    */
   public final ScheduledExecutorService scheduledExecutorService;
   /**
    * Runs frame preparation work; it is only used when the supplied frame count is positive.
    */
   public final ExecutorService executorService;
   /**
    * Builds the AnimatedBackend for an image result and its full-size bounds.
    */
   public final BackendProvider bitmapCountingMemoryCache;
   public final CacheFactory pooledByteBufferFactory;
   /**
    * Creates bitmaps for the frame preparer, the balanced strategy's frame loader and the
    * animation backend.
    */
   public final BitmapCreator pool;
   public final MonotonicClock clock;
   /**
    * Yields a Boolean that chooses between two setups: the shared frame cache with the balanced
    * strategy, or the integer-selected cache with the fixed-count strategy.
    */
   public final ValueSupplier animatedFlagSupplier;
   /**
    * Yields the FrameStore given to the shared cache when the flag is set.
    */
   public final ValueSupplier animatedFactorySupplier;
   /**
    * Yields an Integer that selects the cache kind when the flag is clear: 1, 2, 3 or any other
    * value.
    */
   public final ValueSupplier bitmapConfigSupplier;
   /**
    * Yields the number of frames to prepare ahead; zero or less turns preparation off.
    */
   public final ValueSupplier firstFrameStrategySupplier;
   /**
    * Yields the Integer passed to the balanced strategy when the flag is set.
    */
   public final ValueSupplier framePreviewFrameSupplier;

   public DrawableFactory(DefaultBackendProvider bitmapCountingMemoryCache, ScheduledHandlerExecutor scheduledExecutorService, SerialExecutor executorService, RealtimeSinceBootClock clock, BitmapCreator pool, CacheFactory pooledByteBufferFactory, AnimationSupplier animatedFactorySupplier, TaskHandler bitmapConfigSupplier, TaskHandler firstFrameStrategySupplier, v animatedFlagSupplier, TaskHandler framePreviewFrameSupplier) {
      this.bitmapCountingMemoryCache = bitmapCountingMemoryCache;
      this.scheduledExecutorService = scheduledExecutorService;
      this.executorService = executorService;
      this.clock = clock;
      this.pool = pool;
      this.pooledByteBufferFactory = pooledByteBufferFactory;
      this.bitmapConfigSupplier = bitmapConfigSupplier;
      this.firstFrameStrategySupplier = firstFrameStrategySupplier;
      this.animatedFlagSupplier = animatedFlagSupplier;
      this.animatedFactorySupplier = animatedFactorySupplier;
      this.framePreviewFrameSupplier = framePreviewFrameSupplier;
   }

   /**
    * Only AnimatedImageResult is accepted, and the cast at the start of createDrawable depends on
    * this check.
    */
   @Override
   public final boolean canHandle(CloseableImage image) {
      return image instanceof AnimatedImageResult;
   }

   @Override
   public final Drawable createDrawable(CloseableImage image) {
      AnimatedImageResult closeableImage = (AnimatedImageResult) image;
      FixedCountStrategy fixedStrategy;
      AnimatedImage previewImage;
      // Reads the current result under the image's monitor. A null result leaves no preview image,
      // so the bitmap config stays null and the preparer later falls back to ARGB_8888.
      synchronized (closeableImage) {
         ImageResult current = closeableImage.imageResult;
         fixedStrategy = null;
         if (current == null) {
            previewImage = null;
         } else {
            previewImage = current.image;
         }
      }
      ImageResult result = closeableImage.getImageResult();
      Bitmap.Config bitmapConfig;
      if (previewImage != null) {
         bitmapConfig = previewImage.getBitmapConfig();
      } else {
         bitmapConfig = null;
      }
      AnimatedImage animatedImage = result.image;
      // The bounds cover the whole image, so a 320x240 animation gives Rect(0, 0, 320, 240).
      Rect rect = new Rect(0, 0, animatedImage.getWidth(), animatedImage.getHeight());
      AnimatedBackend backend = this.bitmapCountingMemoryCache.get(result, rect);
      FrameInfoProvider frameInfoProvider = new FrameInfoProvider(backend);
      ValueSupplier animatedFlag = this.animatedFlagSupplier;
      FrameCache frameCache;
      // With the flag set, frames go to a shared cache backed by the supplied FrameStore, and the
      // integer cache strategy is never read.
      if ((Boolean) animatedFlag.get()) {
         frameCache = new SharedFrameCache(result, (FrameStore) this.animatedFactorySupplier.get());
      } else {
         // Strategy 1 gives a keyed cache built with true, and 2 gives the same key built with
         // false. Strategy 3 gives a last-frame cache, and any other value, such as 0, gives a
         // Codecs cache. Both keyed caches use the result's hash code as their key.
         int cachingStrategy = (Integer) this.bitmapConfigSupplier.get();
         if (cachingStrategy != 1) {
            if (cachingStrategy != 2) {
               frameCache = cachingStrategy != 3 ? new Codecs() : new LastFrameCache();
            } else {
               frameCache = new KeyedFrameCache(new ItemMediaBinding(new FrameCacheKey(result.hashCode(), false), this.pooledByteBufferFactory), false);
            }
         } else {
            frameCache = new KeyedFrameCache(new ItemMediaBinding(new FrameCacheKey(result.hashCode(), false), this.pooledByteBufferFactory), true);
         }
      }
      FrameRenderer frameRenderer = new FrameRenderer(frameCache, backend, (Boolean) animatedFlag.get());
      int framesToPrepare = (Integer) this.firstFrameStrategySupplier.get();
      BitmapCreator bitmapCreator = this.pool;
      FramePreparer framePreparer;
      // A positive count such as 3 creates a fixed strategy for 3 frames and a preparer that uses
      // the preview's bitmap config, or ARGB_8888 if there is none. A count of zero or less leaves
      // both null.
      if (framesToPrepare > 0) {
         fixedStrategy = new FixedCountStrategy(framesToPrepare);
         framePreparer = new FramePreparer(bitmapCreator, frameRenderer, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig, this.executorService);
      } else {
         framePreparer = null;
      }
      // With the flag set, a balanced strategy over the frame info, a frame loader and the cache
      // replaces the fixed one, and any preparer built above is still passed on. Otherwise the
      // fixed strategy is used, which may be null.
      PreparationStrategy preparationStrategy = ((Boolean) animatedFlag.get()).booleanValue()
            ? new BalancedStrategy(frameInfoProvider, ((Integer) this.framePreviewFrameSupplier.get()).intValue(), new FrameLoaderFactory(bitmapCreator, frameRenderer), frameCache) : fixedStrategy;
      AnimationBackend animationBackend = new AnimationBackend(this.pool, frameCache, frameInfoProvider, frameRenderer, (Boolean) animatedFlag.get(), preparationStrategy, framePreparer);
      // The animation backend fills both backend arguments of the inactivity wrapper, which also
      // gets the clock and the scheduled executor.
      InactivityBackend inactivityBackend = new InactivityBackend(animationBackend, animationBackend, this.clock, this.scheduledExecutorService);
      return new AnimatedDrawable(inactivityBackend);
   }
}
