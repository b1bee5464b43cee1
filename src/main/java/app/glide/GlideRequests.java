package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import d.j_2;
import d.n0_2;
import d.p0_2;
import d.u0_2;
import d.v_2;

import java.io.File;
import java.net.URL;

/**
 * RequestManager whose loaders hand out GlideRequest, so callers can chain the typed overrides
 * without casting.
 */
public class GlideRequests extends RequestManager {

	public GlideRequests(@n0_2 Glide glide, @n0_2 Lifecycle lifecycle, @n0_2 RequestManagerTreeNode treeNode, @n0_2 Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public void Y(@n0_2 RequestOptions toSet) {
		// Options that are not already GlideOptions are first merged into a fresh GlideOptions
		// with a(...). This way super.Y only ever receives a GlideOptions instance from here.
		if (toSet instanceof GlideOptions) {
			super.Y(toSet);
		} else {
			super.Y(new GlideOptions().a(toSet));
		}
	}

	@Override
	@n0_2
	public GlideRequests s(RequestListener<Object> listener) {
		return (GlideRequests) super.s(listener);
	}

	@n0_2
	@Override
	public synchronized GlideRequests t(@n0_2 RequestOptions options) {
		// Keeps the synchronized modifier of the override, locking on this manager just as W does.
		return (GlideRequests) super.t(options);
	}

	@j_2
	@n0_2
	@Override
	public <ResourceType> GlideRequest<ResourceType> u(@n0_2 Class<ResourceType> resourceClass) {
		// Builds the GlideRequest directly instead of casting. The typed loaders below cast what
		// super returns and throw ClassCastException if it is not a GlideRequest.
		return new GlideRequest<>(this.a, this, resourceClass, this.b);
	}

	@j_2
	@n0_2
	@Override
	public GlideRequest<Bitmap> v() {
		// The Bitmap, Drawable, File and m4.c_2 loaders only narrow the return type. Their casts
		// depend on the inherited code producing GlideRequest objects.
		return (GlideRequest<Bitmap>) super.v();
	}

	@j_2
	@n0_2
	@Override
	public GlideRequest<Drawable> w() {
		return (GlideRequest<Drawable>) super.w();
	}

	@j_2
	@n0_2
	@Override
	public GlideRequest<File> x() {
		return (GlideRequest<File>) super.x();
	}

	@j_2
	@n0_2
	@Override
	public GlideRequest<m4.c_2> y() {
		return (GlideRequest<m4.c_2>) super.y();
	}

	@j_2
	@n0_2
	@Override
	public GlideRequest<File> B(@p0_2 Object model) {
		return (GlideRequest<File>) super.B(model);
	}

	@j_2
	@n0_2
	@Override
	public GlideRequest<File> C() {
		return (GlideRequest<File>) super.C();
	}

	@n0_2
	@j_2
	@Override
	public GlideRequest<Drawable> h(@p0_2 Bitmap bitmap) {
		return (GlideRequest<Drawable>) super.h(bitmap);
	}


	@n0_2
	@j_2
	@Override
	public GlideRequest<Drawable> g(@p0_2 Drawable drawable) {
		return (GlideRequest<Drawable>) super.g(drawable);
	}

	@n0_2
	@j_2
	@Override
	public GlideRequest<Drawable> d(@p0_2 Uri uri) {
		return (GlideRequest<Drawable>) super.d(uri);
	}

	@n0_2
	@j_2
	@Override
	public GlideRequest<Drawable> f(@p0_2 File file) {
		return (GlideRequest<Drawable>) super.f(file);
	}

	@n0_2
	@j_2
	@Override
	public GlideRequest<Drawable> m(@p0_2 @u0_2 @v_2 Integer id) {
		return (GlideRequest<Drawable>) super.m(id);
	}

	@n0_2
	@j_2
	@Override
	public GlideRequest<Drawable> l(@p0_2 Object model) {
		return (GlideRequest<Drawable>) super.l(model);
	}

	@n0_2
	@j_2
	@Override
	public GlideRequest<Drawable> r(@p0_2 String string) {
		return (GlideRequest<Drawable>) super.r(string);
	}

	@SuppressWarnings("deprecation")
	@j_2
	@Deprecated
	@Override
	public GlideRequest<Drawable> c(@p0_2 URL url) {
		return (GlideRequest<Drawable>) super.c(url);
	}

	@n0_2
	@j_2
	@Override
	public GlideRequest<Drawable> e(@p0_2 byte[] model) {
		return (GlideRequest<Drawable>) super.e(model);
	}

	@n0_2
	@Override
	public synchronized GlideRequests W(@n0_2 RequestOptions options) {
		// Synchronized like t, so both option calls on one manager run one at a time.
		return (GlideRequests) super.W(options);
	}

}
