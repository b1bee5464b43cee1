package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import annotation.CheckResult;
import annotation.DrawableRes;
import annotation.FloatRange;
import annotation.IntRange;
import annotation.NonNull;
import annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import load.Key;
import load.Option;
import load.Transformation;

/**
 * {@link RequestOptions} whose chained calls return {@code GlideOptions}, with static factories for
 * single options. The shared no-argument instances are created lazily and auto-cloned.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * These hold the objects returned by the no-argument factories, so every caller of one factory
   * gets the same object. They are public and non-final, and setting one to null makes the next
   * factory call build it again.
   */
  public static GlideOptions centerCropInstance;
  public static GlideOptions dontTransformInstance;
  public static GlideOptions dontAnimateInstance;
  public static GlideOptions onlyRetrieveFromCacheInstance;
  public static GlideOptions centerInsideInstance;
  public static GlideOptions fitCenterInstance;

  /**
   * Each factory that takes an argument builds a fresh GlideOptions on every call, so its results
   * are never shared. A null drawable is passed through to B0 unchanged.
   */
  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
    return new GlideOptions().B0(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions dontAnimateOptions() {
    // The null check and the assignment are not synchronized. Concurrent first calls can each
    // build an instance, and later calls return whichever one was stored last.
    if (dontAnimateInstance == null) {
      // The value that b() returns is what gets cached and handed out, so b() must stay last in
      // the chain.
      dontAnimateInstance = new GlideOptions().i().b();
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
      dontTransformInstance = new GlideOptions().j().b();
    }
    return dontTransformInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions onlyRetrieveFromCacheOptions() {
    if (onlyRetrieveFromCacheInstance == null) {
      onlyRetrieveFromCacheInstance = new GlideOptions().k().b();
    }
    return onlyRetrieveFromCacheInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions optionOf(@NonNull Key option) {
    return new GlideOptions().signature(option);
  }

  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
    return new GlideOptions().sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions resourceClassOf(@NonNull Class<?> clazz) {
    return new GlideOptions().decode(clazz);
  }

  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().L0(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
    return new GlideOptions().diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    return new GlideOptions().N0(value);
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
    return new GlideOptions().w(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorIdOf(@DrawableRes int id) {
    return new GlideOptions().x(id);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorDrawableOf(@Nullable Drawable drawable) {
    return new GlideOptions().y(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCropOptions() {
    if (centerCropInstance == null) {
      centerCropInstance = new GlideOptions().B().b();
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
    return new GlideOptions().frame(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenterOptions() {
    if (fitCenterInstance == null) {
      fitCenterInstance = new GlideOptions().s().b();
    }
    return fitCenterInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerInsideOptions() {
    if (centerInsideInstance == null) {
      centerInsideInstance = new GlideOptions().t().b();
    }
    return centerInsideInstance;
  }

  /**
   * The shared type parameter makes the compiler reject a value whose type does not match the
   * option's.
   */
  @CheckResult
  @NonNull
  public static <T> GlideOptions setOf(@NonNull Option<T> option, @NonNull T value) {
    return new GlideOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideSizeOf(int size) {
    return new GlideOptions().y0(size);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideSizeOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
    return new GlideOptions().O0(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderIdOf(@DrawableRes int id) {
    return new GlideOptions().A0(id);
  }

  /**
   * Each override narrows the return type to GlideOptions so a chain of calls keeps this type
   * without casts. The cast throws ClassCastException if the superclass method returns an object
   * of another class.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions i() {
    return (GlideOptions) super.i();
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
  public GlideOptions j() {
    return (GlideOptions) super.j();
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
  public GlideOptions k() {
    return (GlideOptions) super.k();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions signature(@NonNull Key key) {
    return (GlideOptions) super.signature(key);
  }

  /**
   * The return type is narrowed so copies need no cast. The class declares Cloneable, which
   * Object.clone requires if the superclass chain reaches it.
   */
  @Override
  @CheckResult
  public GlideOptions clone() {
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
  public GlideOptions L0(boolean skip) {
    return (GlideOptions) super.L0(skip);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions p() {
    return (GlideOptions) super.p();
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
    return (GlideOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions N0(@IntRange(from = 0) int value) {
    return (GlideOptions) super.N0(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions s() {
    return (GlideOptions) super.s();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions t() {
    return (GlideOptions) super.t();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions O0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.O0(transformation);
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
  public <Y> GlideOptions R0(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.R0(clazz, transformation);
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions T0(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.T0(transformations);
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
  public final GlideOptions U0(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.U0(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions V0(boolean flag) {
    return (GlideOptions) super.V0(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions w(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.w(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions W0(boolean flag) {
    return (GlideOptions) super.W0(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions x(@DrawableRes int id) {
    return (GlideOptions) super.x(id);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions y(@Nullable Drawable drawable) {
    return (GlideOptions) super.y(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions z(@DrawableRes int id) {
    return (GlideOptions) super.z(id);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions A(@Nullable Drawable drawable) {
    return (GlideOptions) super.A(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions B() {
    return (GlideOptions) super.B();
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
  public GlideOptions n0() {
    return (GlideOptions) super.n0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions o0(boolean flag) {
    return (GlideOptions) super.o0(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions p0() {
    return (GlideOptions) super.p0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions q0() {
    return (GlideOptions) super.q0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions r0() {
    return (GlideOptions) super.r0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions s0() {
    return (GlideOptions) super.s0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions u0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.u0(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions x0(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.x0(clazz, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions y0(int size) {
    return (GlideOptions) super.y0(size);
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
    return (GlideOptions) super.apply(options);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions A0(@DrawableRes int id) {
    return (GlideOptions) super.A0(id);
  }

  @Override
  @NonNull
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions B0(@Nullable Drawable drawable) {
    return (GlideOptions) super.B0(drawable);
  }
}
