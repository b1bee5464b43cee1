/*
 * Narrows the return type of the Glide request-building calls so that a chain of calls keeps the
 * GlideRequest type and its TranscodeType instead of falling back to RequestBuilder. Nearly every
 * override passes its arguments unchanged to the superclass and casts what comes back, so all
 * option state lives in the inherited builder. Each cast holds only while the inherited call
 * returns this object or another object of the same runtime class. The two constructors are the
 * ways in: one starts a request from a Glide instance, a request manager, an output class and a
 * context, and the other copies an existing builder under a new output class.
 * getDownloadOnlyRequest alone builds a fresh object instead of casting.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import d.n0_2;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * CheckResult warnings are silenced only inside this class body. Callers still get them, because
 * each method that returns a changed request carries its own CheckResult annotation.
 */
@SuppressWarnings("CheckResult")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

	/**
	 * Copies other's state into a transcodeClass request. getDownloadOnlyRequest uses it to switch the
	 * output type to File.
	 */
	public GlideRequest(@n0_2 Class<TranscodeType> transcodeClass, @n0_2 RequestBuilder<?> other) {
		// The superclass takes its option state from other, and only the transcode class given
		// here differs, so a copy made this way can produce a different output type from the same
		// settings.
		super(transcodeClass, other);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		// Every override below follows this pattern: delegate with identical arguments, then cast.
		// The cast checks only the erased class GlideRequest, and it throws ClassCastException if
		// the superclass ever returns a plain RequestBuilder.
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> optionalTransform(@n0_2 Transformation<Bitmap> transformation) {
		// In Glide, optional transformations are skipped for resource types they cannot handle,
		// while centerCrop, transform and the other non-optional forms report an error for such
		// types. Both kinds are forwarded here in the same way.
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}

	@Override
	@CheckResult
	@n0_2
	public <Y> GlideRequest<TranscodeType> optionalTransform(@n0_2 Class<Y> clazz, @n0_2 Transformation<Y> transformation) {
		// The type Y ties the transformation to clazz at compile time, so a transformation for one
		// resource class cannot be paired with another.
		return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> override(int size) {
		// One size is passed on as both the target width and the target height, so override(200)
		// asks for a 200 by 200 result.
		return (GlideRequest<TranscodeType>) super.override(size);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> override(int width, int height) {
		// Width and height are in pixels and replace the size that Glide would otherwise read from
		// the target.
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
		// The int form takes a drawable resource id, as its annotation marks, while the Drawable
		// form below also accepts null.
		return (GlideRequest<TranscodeType>) super.placeholder(id);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> priority(@n0_2 com.bumptech.glide.Priority priority) {
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	@Override
	@CheckResult
	@n0_2
	public <Y> GlideRequest<TranscodeType> set(@n0_2 com.bumptech.glide.load.Option<Y> option, @n0_2 Y value) {
		// The type Y ties value to the type of option at compile time, so a mismatched pair is
		// rejected before it reaches the superclass.
		return (GlideRequest<TranscodeType>) super.set(option, value);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> signature(@n0_2 com.bumptech.glide.load.Key key) {
		// In Glide the signature key becomes part of the cache key, so a new key makes the request
		// miss results cached earlier for the same model.
		return (GlideRequest<TranscodeType>) super.signature(key);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
		// Appends to the listeners already set, whereas listener further down replaces them with
		// this one.
		return (GlideRequest<TranscodeType>) super.addListener(listener);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
		// The annotation limits value to the range 0.0 to 1.0. With 0.5, a 400 by 300 target is
		// loaded at 200 by 150.
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> apply(@n0_2 BaseRequestOptions<?> options) {
		// The argument's settings are merged over the ones already held, and any setting the
		// argument leaves untouched keeps its current value.
		return (GlideRequest<TranscodeType>) super.apply(options);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
	}

	@Override
	@n0_2
	public GlideRequest<TranscodeType> autoClone() {
		// This carries no CheckResult annotation because it marks this builder itself. In Glide,
		// later option calls then work on a copy instead of changing it.
		return (GlideRequest<TranscodeType>) super.autoClone();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> centerCrop() {
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}

	@Override
	@Deprecated
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
		// This overload is deprecated like its inherited counterpart. The RequestBuilder, List and
		// varargs overloads take thumbnail requests of the same TranscodeType instead.
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest<TranscodeType>) super.centerInside();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.thumbnail(builder);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> circleCrop() {
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> list) {
		return (GlideRequest<TranscodeType>) super.thumbnail(list);
	}

	@SuppressWarnings({"unchecked", "CheckResult"})
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> clone() {
		// The cast holds as long as the inherited clone keeps the runtime class. The unchecked
		// warning comes only from the generic parameter.
		return (GlideRequest<TranscodeType>) super.clone();
	}

	@SafeVarargs
	@Override
	@CheckResult
	@n0_2
	public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
		// SafeVarargs may only mark methods that cannot be overridden, so this overload is
		// declared final and subclasses cannot replace it.
		return (GlideRequest<TranscodeType>) super.thumbnail(builders);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> decode(@n0_2 Class<?> clazz) {
		// clazz names the resource class to decode into, which can differ from TranscodeType, for
		// example decoding a Bitmap that is later shown as a Drawable.
		return (GlideRequest<TranscodeType>) super.decode(clazz);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> disallowHardwareConfig() {
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int value) {
		// The annotation requires a value of zero or more. Glide reads it as milliseconds for
		// network loads.
		return (GlideRequest<TranscodeType>) super.timeout(value);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> diskCacheStrategy(@n0_2 DiskCacheStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> transform(@n0_2 Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> dontAnimate() {
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}

	@Override
	@CheckResult
	@n0_2
	public <Y> GlideRequest<TranscodeType> transform(@n0_2 Class<Y> clazz, @n0_2 Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> dontTransform() {
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> transform(@n0_2 Transformation<Bitmap>... transformations) {
		// Several transformations are chained in argument order, so the output of the first feeds
		// the second.
		return (GlideRequest<TranscodeType>) super.transform(transformations);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> downsample(@n0_2 DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	@SuppressWarnings({"unchecked", "deprecation"})
	@Override
	@Deprecated
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> transforms(@n0_2 Transformation<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.transforms(transformations);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> encodeFormat(@n0_2 Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> transition(@n0_2 TransitionOptions<?, ? super TranscodeType> options) {
		return (GlideRequest<TranscodeType>) super.transition(options);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
		// The annotation limits value to the range 0 to 100. The value affects the encoded copy
		// written to the disk cache in the format that encodeFormat selects.
		return (GlideRequest<TranscodeType>) super.encodeQuality(value);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> error(@DrawableRes int id) {
		// The int and Drawable forms set what is shown on failure. The RequestBuilder and Object
		// forms instead start another load that runs only when this one fails.
		return (GlideRequest<TranscodeType>) super.error(id);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	@Override
	@n0_2
	public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.error(builder);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> error(Object model) {
		return (GlideRequest<TranscodeType>) super.error(model);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
		// In Glide the fallback is shown when the model is null, which is separate from error,
		// shown when a load fails.
		return (GlideRequest<TranscodeType>) super.fallback(id);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> format(@n0_2 DecodeFormat format) {
		return (GlideRequest<TranscodeType>) super.format(format);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long value) {
		// The annotation requires a value of zero or more. Glide reads it as a time in
		// microseconds and uses it to pick a frame from a video.
		return (GlideRequest<TranscodeType>) super.frame(value);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<File> getDownloadOnlyRequest() {
		// Unlike the other overrides, this one does not cast. It builds a new GlideRequest of File
		// from this request and applies DOWNLOAD_ONLY_OPTIONS, so the returned object is never
		// this one.
		return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
		// Replaces any listeners set earlier through listener or addListener with this one, and
		// null clears them.
		return (GlideRequest<TranscodeType>) super.listener(listener);
	}

	@n0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
		// Each load overload records the model on this builder and keeps TranscodeType. The output
		// type is fixed by as and its variants on the manager, not by the kind of model.
		return (GlideRequest<TranscodeType>) super.load(bitmap);
	}

	@n0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}

	@n0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
		return (GlideRequest<TranscodeType>) super.load(uri);
	}

	@n0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable File file) {
		return (GlideRequest<TranscodeType>) super.load(file);
	}

	@n0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer id) {
		return (GlideRequest<TranscodeType>) super.load(id);
	}

	@n0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable Object model) {
		return (GlideRequest<TranscodeType>) super.load(model);
	}

	@n0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable String string) {
		return (GlideRequest<TranscodeType>) super.load(string);
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable URL url) {
		return (GlideRequest<TranscodeType>) super.load(url);
	}

	@n0_2
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
		return (GlideRequest<TranscodeType>) super.load(model);
	}

	@n0_2
	@Override
	public GlideRequest<TranscodeType> lock() {
		// This carries no CheckResult annotation because locking changes this builder itself. In
		// Glide, changing options on a locked builder without autoClone throws
		// IllegalStateException.
		return (GlideRequest<TranscodeType>) super.lock();
	}

	@Override
	@CheckResult
	@n0_2
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean isContentPreloadRequest) {
		// When the flag is true, the load is served from the memory or disk cache only and does
		// not fetch the source.
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(isContentPreloadRequest);
	}

	/**
	 * GlideRequests.as uses this constructor to start every new request, so requests built there
	 * are GlideRequest instances from the start.
	 */
	public GlideRequest(@n0_2 Glide glide, @n0_2 RequestManager requestManager, @n0_2 Class<TranscodeType> transcodeClass,
			@n0_2 Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

}
