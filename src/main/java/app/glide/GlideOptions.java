/*
 * Typed wrapper over Glide's RequestOptions that keeps the GlideOptions type through chained
 * option calls. Each static factory that takes an argument starts a fresh options object and sets
 * one option. The no-argument factories instead build their object once, make it auto-cloning and
 * keep it in a static field for reuse. Every instance method calls the RequestOptions
 * implementation and casts the result back, so a chain such as centerCrop().override(100) still
 * yields GlideOptions.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * {@link RequestOptions} whose chained calls return {@code GlideOptions}, with static factories for
 * single options. The shared no-argument instances are created lazily and auto-cloned.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Shared instances, one per no-argument factory. Each stays null until its factory first runs,
   * then holds an auto-cloning options object that every later call returns.
   */
  public static GlideOptions centerCropInstance;
  public static GlideOptions dontTransformInstance;
  public static GlideOptions dontAnimateInstance;
  public static GlideOptions onlyRetrieveFromCacheInstance;
  public static GlideOptions centerInsideInstance;
  public static GlideOptions fitCenterInstance;

  /**
   * Each factory that takes an argument builds a fresh GlideOptions on every call, so its results
   * are never shared. A null drawable is passed through to placeholder unchanged.
   */
  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions dontAnimateOptions() {
    // The object is built only on the first call and later calls return that same object. Because
    // it auto-clones, chaining on it yields a modified copy and leaves the shared object
    // unchanged.
    if (dontAnimateInstance == null) {
      // What autoClone() returns is cached and handed out, so autoClone() must stay last in
      // the chain.
      dontAnimateInstance = new GlideOptions().dontAnimate().autoClone();
    }
    return dontAnimateInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  @CheckResult
  @NonNull
  public static GlideOptions dontTransformOptions() {
    if (dontTransformInstance == null) {
      // Same lazy pattern as dontAnimateOptions. dontTransform clears any transformation, so
      // results come out as decoded.
      dontTransformInstance = new GlideOptions().dontTransform().autoClone();
    }
    return dontTransformInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions onlyRetrieveFromCacheOptions() {
    if (onlyRetrieveFromCacheInstance == null) {
      // Passing true makes a load that misses the caches fail rather than fetch from the source.
      onlyRetrieveFromCacheInstance = new GlideOptions().onlyRetrieveFromCache(true).autoClone();
    }
    return onlyRetrieveFromCacheInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions optionOf(@NonNull Key option) {
    // The key goes in as the request signature, which Glide mixes into cache keys. A changed key
    // therefore misses entries cached under the old one.
    return new GlideOptions().signature(option);
  }

  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    // The value scales the target size, so 0.5 on a 200x100 target loads at 100x50.
    return new GlideOptions().sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions resourceClassOf(@NonNull Class<?> clazz) {
    // clazz narrows the resource class the request decodes to.
    return new GlideOptions().decode(clazz);
  }

  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    // Passing true keeps this request out of the in-memory cache.
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
    return new GlideOptions().diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    // The value is a timeout in milliseconds, and 0 is the lowest value the annotation allows.
    return new GlideOptions().timeout(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    // Quality counts only when bitmaps are written in a lossy CompressFormat. The range 0 to 100
    // matches Bitmap.compress.
    return new GlideOptions().encodeQuality(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorIdOf(@DrawableRes int id) {
    // The id is a drawable resource shown when the load fails. errorDrawableOf is the Drawable
    // form and accepts null.
    return new GlideOptions().error(id);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorDrawableOf(@Nullable Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCropOptions() {
    if (centerCropInstance == null) {
      centerCropInstance = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions decodeFormatOf(@NonNull DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions frameOf(@IntRange(from = 0) long value) {
    // The value is a video frame time in microseconds, so 1500000 picks the frame at 1.5 seconds.
    return new GlideOptions().frame(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenterOptions() {
    if (fitCenterInstance == null) {
      fitCenterInstance = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerInsideOptions() {
    if (centerInsideInstance == null) {
      centerInsideInstance = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideInstance;
  }

  @CheckResult
  @NonNull
  public static <T> GlideOptions setOf(@NonNull Option<T> option, @NonNull T value) {
    // T ties the value's type to the option's type, so a mismatched pair does not compile.
    return new GlideOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideSizeOf(int size) {
    // A single size sets both width and height, so overrideSizeOf(300) matches overrideSizeOf(300,
    // 300).
    return new GlideOptions().override(size);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideSizeOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
    // Builds options whose only transformation is the given Bitmap transformation.
    return new GlideOptions().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderIdOf(@DrawableRes int id) {
    return new GlideOptions().placeholder(id);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerCrop() {
    // Every override below forwards to RequestOptions and casts the result. The parent returns
    // either this object or, when auto-clone is on, a clone. clone keeps the runtime class, so the
    // cast to GlideOptions holds in both cases.
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions signature(@NonNull Key key) {
    return (GlideOptions) super.signature(key);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    // Unlike the other overrides, this one carries no NonNull annotation. Object.clone copies the
    // runtime class, so the cast holds.
    return (GlideOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions decode(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions skipMemoryCache(boolean skip) {
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions disallowHardwareConfig() {
    // Stops decoding into hardware-backed bitmaps for this request. This matters when pixels must
    // be read or drawn in software.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    // The theme may be null. It is used when placeholder, error and fallback resource ids are
    // resolved.
    return (GlideOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions timeout(@IntRange(from = 0) int value) {
    return (GlideOptions) super.timeout(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
    // Registers the transformation only for resources of clazz, so one options object can hold a
    // different transform for each type.
    return (GlideOptions) super.transform(clazz, transformation);
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    // The method must be final because @SafeVarargs is allowed only on methods that cannot be
    // overridden. The transformations are applied in the order given.
    return (GlideOptions) super.transform(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Deprecated. It must be final for the same @SafeVarargs reason as the varargs transform
    // above.
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@DrawableRes int id) {
    return (GlideOptions) super.error(id);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@DrawableRes int id) {
    // The fallback shows when the model is null, while error shows when a load fails.
    return (GlideOptions) super.fallback(id);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions format(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions frame(@IntRange(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @Override
  @NonNull
  public GlideOptions lock() {
    // No CheckResult here, because lock freezes this object and returns it, so ignoring the result
    // loses nothing. After it, option changes throw unless auto-clone is on.
    return (GlideOptions) super.lock();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterCrop() {
    // Each optional variant applies its transform only to resource types that support it, and does
    // not fail for other types.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(clazz, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int size) {
    // Equivalent to override(size, size).
    return (GlideOptions) super.override(size);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    // Copies the options set in the argument onto this object. Values set there replace the ones
    // here.
    return (GlideOptions) super.apply(options);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@DrawableRes int id) {
    return (GlideOptions) super.placeholder(id);
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    // Like lock, this has no CheckResult. It marks this instance so that later option calls copy
    // it first, then returns the same instance.
    return (GlideOptions) super.autoClone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }
}
