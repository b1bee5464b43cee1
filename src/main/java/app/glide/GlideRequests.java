/*
 * Extends the Glide request manager so that the requests it starts are GlideRequest objects and
 * the options it stores are GlideOptions objects. The as method creates new GlideRequest objects
 * directly. The typed loaders, the download methods and the load overloads call the inherited
 * methods and cast what comes back, so they depend on those methods building their requests
 * through as. setRequestOptions wraps options of any other class before passing them on.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import d.n0_2;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

	public GlideRequests(@n0_2 Glide glide, @n0_2 Lifecycle lifecycle, @n0_2 RequestManagerTreeNode treeNode, @n0_2 Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public void setRequestOptions(@n0_2 RequestOptions toSet) {
		// Options that are not already GlideOptions are first merged into a fresh GlideOptions
		// with apply(...). So super.setRequestOptions only ever receives a GlideOptions from here.
		if (toSet instanceof GlideOptions) {
			super.setRequestOptions(toSet);
		} else {
			// toSet itself is not changed here, because apply only reads its values into the new
			// GlideOptions.
			super.setRequestOptions(new GlideOptions().apply(toSet));
		}
	}

	@Override
	@n0_2
	public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
		// The listener is added for requests this manager starts. The cast only narrows the return
		// type so that chained calls keep GlideRequests.
		return (GlideRequests) super.addDefaultRequestListener(listener);
	}

	@n0_2
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(@n0_2 RequestOptions options) {
		// Keeps the synchronized modifier, locking on this manager as the inherited method does.
		return (GlideRequests) super.applyDefaultRequestOptions(options);
	}

	@CheckResult
	@n0_2
	@Override
	public <ResourceType> GlideRequest<ResourceType> as(@n0_2 Class<ResourceType> resourceClass) {
		// Each request is built directly here and not through super.as, with this manager passed
		// in so the request belongs to it. resourceClass becomes the TranscodeType of the result,
		// so as(Bitmap.class) gives a GlideRequest of Bitmap.
		return new GlideRequest<>(this.glide, this, resourceClass, this.context);
	}

	@CheckResult
	@n0_2
	@Override
	public GlideRequest<Bitmap> asBitmap() {
		// The Bitmap, Drawable, File and GifDrawable loaders only narrow the return type. Their casts
		// depend on the inherited code producing GlideRequest objects.
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@CheckResult
	@n0_2
	@Override
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	@CheckResult
	@n0_2
	@Override
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>) super.asFile();
	}

	@CheckResult
	@n0_2
	@Override
	public GlideRequest<GifDrawable> asGif() {
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	@CheckResult
	@n0_2
	@Override
	public GlideRequest<File> download(@Nullable Object model) {
		// Both download and downloadOnly return File requests, and download also records model, as
		// if load were then called on the result.
		return (GlideRequest<File>) super.download(model);
	}

	@CheckResult
	@n0_2
	@Override
	public GlideRequest<File> downloadOnly() {
		return (GlideRequest<File>) super.downloadOnly();
	}

	@n0_2
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
		// Every load overload returns a Drawable request because the manager's load chooses
		// Drawable as its output, so even a Bitmap model gives a GlideRequest of Drawable.
		return (GlideRequest<Drawable>) super.load(bitmap);
	}


	@n0_2
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
		return (GlideRequest<Drawable>) super.load(drawable);
	}

	@n0_2
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Uri uri) {
		return (GlideRequest<Drawable>) super.load(uri);
	}

	@n0_2
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable File file) {
		return (GlideRequest<Drawable>) super.load(file);
	}

	@n0_2
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable @RawRes @DrawableRes Integer id) {
		return (GlideRequest<Drawable>) super.load(id);
	}

	@n0_2
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable Object model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@n0_2
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable String string) {
		return (GlideRequest<Drawable>) super.load(string);
	}

	@SuppressWarnings("deprecation")
	@CheckResult
	@Deprecated
	@Override
	public GlideRequest<Drawable> load(@Nullable URL url) {
		return (GlideRequest<Drawable>) super.load(url);
	}

	@n0_2
	@CheckResult
	@Override
	public GlideRequest<Drawable> load(@Nullable byte[] model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@n0_2
	@Override
	public synchronized GlideRequests setDefaultRequestOptions(@n0_2 RequestOptions options) {
		// Synchronized like applyDefaultRequestOptions: option calls on one manager take turns.
		return (GlideRequests) super.setDefaultRequestOptions(options);
	}

}
