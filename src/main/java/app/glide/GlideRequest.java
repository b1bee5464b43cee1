package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b4.h_2;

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

import d.f0_2;
import d.n0_2;
import d.p0_2;
import d.u0_2;
import d.v_2;
import d.x_2;

import java.io.File;
import java.net.URL;
import java.util.List;

@SuppressWarnings("CheckResult")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

	/**
	 * Builds a request for transcodeClass from the state of other. i1 uses this form to switch the
	 * output type to File.
	 */
	public GlideRequest(@n0_2 Class<TranscodeType> transcodeClass, @n0_2 RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> p0() {
		return (GlideRequest<TranscodeType>) super.p0();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> q0() {
		return (GlideRequest<TranscodeType>) super.q0();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> r0() {
		return (GlideRequest<TranscodeType>) super.r0();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> s0() {
		return (GlideRequest<TranscodeType>) super.s0();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> u0(@n0_2 h_2<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.u0(transformation);
	}

	@Override
	@d.j_2
	@n0_2
	public <Y> GlideRequest<TranscodeType> x0(@n0_2 Class<Y> clazz, @n0_2 h_2<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.x0(clazz, transformation);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> y0(int size) {
		return (GlideRequest<TranscodeType>) super.y0(size);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> z0(int width, int height) {
		return (GlideRequest<TranscodeType>) super.z0(width, height);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> A0(@v_2 int id) {
		return (GlideRequest<TranscodeType>) super.A0(id);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> B0(@p0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.B0(drawable);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> C0(@n0_2 com.bumptech.glide.Priority priority) {
		return (GlideRequest<TranscodeType>) super.C0(priority);
	}

	@Override
	@d.j_2
	@n0_2
	public <Y> GlideRequest<TranscodeType> H0(@n0_2 b4.d_2<Y> option, @n0_2 Y value) {
		return (GlideRequest<TranscodeType>) super.H0(option, value);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> J0(@n0_2 b4.b_2 key) {
		return (GlideRequest<TranscodeType>) super.J0(key);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> X0(@p0_2 RequestListener<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.X0(listener);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> K0(@x_2(from = 0.0, to = 1.0) float value) {
		return (GlideRequest<TranscodeType>) super.K0(value);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> a(@n0_2 BaseRequestOptions<?> options) {
		return (GlideRequest<TranscodeType>) super.a(options);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> L0(boolean skip) {
		return (GlideRequest<TranscodeType>) super.L0(skip);
	}

	@Override
	@n0_2
	public GlideRequest<TranscodeType> b() {
		return (GlideRequest<TranscodeType>) super.b();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> M0(@p0_2 Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.M0(theme);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> i() {
		return (GlideRequest<TranscodeType>) super.i();
	}

	@Override
	@Deprecated
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> I1(float sizeMultiplier) {
		// Deprecated like the inherited method. The override still narrows the return type so
		// chains that use it compile.
		return (GlideRequest<TranscodeType>) super.I1(sizeMultiplier);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> j() {
		return (GlideRequest<TranscodeType>) super.j();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> J1(@p0_2 RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.J1(builder);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> k() {
		return (GlideRequest<TranscodeType>) super.k();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> K1(@p0_2 List<RequestBuilder<TranscodeType>> list) {
		return (GlideRequest<TranscodeType>) super.K1(list);
	}

	@SuppressWarnings({"unchecked", "CheckResult"})
	@Override
	@d.j_2
	public GlideRequest<TranscodeType> clone() {
		// Unchecked cast: the copy returned by super.clone must be a GlideRequest, or this throws
		// ClassCastException.
		return (GlideRequest<TranscodeType>) super.clone();
	}

	@SafeVarargs
	@Override
	@d.j_2
	@n0_2
	public final GlideRequest<TranscodeType> L1(@p0_2 RequestBuilder<TranscodeType>... builders) {
		return (GlideRequest<TranscodeType>) super.L1(builders);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> o(@n0_2 Class<?> clazz) {
		return (GlideRequest<TranscodeType>) super.o(clazz);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> p() {
		return (GlideRequest<TranscodeType>) super.p();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> N0(@f0_2(from = 0L) int value) {
		// The parameter is declared with a lower bound of 0 and no upper bound.
		return (GlideRequest<TranscodeType>) super.N0(value);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> q(@n0_2 DiskCacheStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.q(strategy);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> O0(@n0_2 h_2<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.O0(transformation);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> s() {
		return (GlideRequest<TranscodeType>) super.s();
	}

	@Override
	@d.j_2
	@n0_2
	public <Y> GlideRequest<TranscodeType> R0(@n0_2 Class<Y> clazz, @n0_2 h_2<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.R0(clazz, transformation);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> t() {
		return (GlideRequest<TranscodeType>) super.t();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> T0(@n0_2 h_2<Bitmap>... transformations) {
		// Generic varargs without @SafeVarargs, so callers passing several transformations get
		// unchecked generic array warnings.
		return (GlideRequest<TranscodeType>) super.T0(transformations);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> u(@n0_2 DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.u(strategy);
	}

	@SuppressWarnings({"unchecked", "deprecation"})
	@Override
	@Deprecated
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> U0(@n0_2 h_2<Bitmap>... transformations) {
		// Deprecated generic varargs; the class-level CheckResult suppression does not cover the
		// deprecation or unchecked warnings, hence the extra suppression.
		return (GlideRequest<TranscodeType>) super.U0(transformations);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> v(@n0_2 Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.v(format);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> M1(@n0_2 TransitionOptions<?, ? super TranscodeType> options) {
		return (GlideRequest<TranscodeType>) super.M1(options);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> w(@f0_2(from = 0L, to = 100L) int value) {
		// The parameter is declared between 0 and 100 inclusive.
		return (GlideRequest<TranscodeType>) super.w(value);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> V0(boolean flag) {
		return (GlideRequest<TranscodeType>) super.V0(flag);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> x(@v_2 int id) {
		return (GlideRequest<TranscodeType>) super.x(id);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> W0(boolean flag) {
		return (GlideRequest<TranscodeType>) super.W0(flag);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> y(@p0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.y(drawable);
	}

	@Override
	@n0_2
	public GlideRequest<TranscodeType> g1(@p0_2 RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.g1(builder);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> h1(Object model) {
		return (GlideRequest<TranscodeType>) super.h1(model);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> z(@v_2 int id) {
		return (GlideRequest<TranscodeType>) super.z(id);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> A(@p0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.A(drawable);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> B() {
		return (GlideRequest<TranscodeType>) super.B();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> C(@n0_2 DecodeFormat format) {
		return (GlideRequest<TranscodeType>) super.C(format);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> D(@f0_2(from = 0L) long value) {
		// A long with a declared lower bound of 0 and no upper bound.
		return (GlideRequest<TranscodeType>) super.D(value);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<File> i1() {
		// Unlike the other overrides, this one does not cast. It builds a new GlideRequest of File
		// from this request and then applies RequestBuilder.P0, so the returned object is never
		// this one.
		return new GlideRequest<>(File.class, this).a(RequestBuilder.P0);
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> s1(@p0_2 RequestListener<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.s1(listener);
	}

	@n0_2
	@Override
	@d.j_2
	public GlideRequest<TranscodeType> h(@p0_2 Bitmap bitmap) {
		return (GlideRequest<TranscodeType>) super.h(bitmap);
	}

	@n0_2
	@Override
	@d.j_2
	public GlideRequest<TranscodeType> g(@p0_2 Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.g(drawable);
	}

	@n0_2
	@Override
	@d.j_2
	public GlideRequest<TranscodeType> d(@p0_2 Uri uri) {
		return (GlideRequest<TranscodeType>) super.d(uri);
	}

	@n0_2
	@Override
	@d.j_2
	public GlideRequest<TranscodeType> f(@p0_2 File file) {
		return (GlideRequest<TranscodeType>) super.f(file);
	}

	@n0_2
	@Override
	@d.j_2
	public GlideRequest<TranscodeType> m(@p0_2 @u0_2 @v_2 Integer id) {
		return (GlideRequest<TranscodeType>) super.m(id);
	}

	@n0_2
	@Override
	@d.j_2
	public GlideRequest<TranscodeType> l(@p0_2 Object model) {
		return (GlideRequest<TranscodeType>) super.l(model);
	}

	@n0_2
	@Override
	@d.j_2
	public GlideRequest<TranscodeType> r(@p0_2 String string) {
		return (GlideRequest<TranscodeType>) super.r(string);
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	@d.j_2
	@Override
	public GlideRequest<TranscodeType> c(@p0_2 URL url) {
		// Deprecated URL loader. Unlike the other loaders, it carries no @n0_2 on the return
		// value.
		return (GlideRequest<TranscodeType>) super.c(url);
	}

	@n0_2
	@Override
	@d.j_2
	public GlideRequest<TranscodeType> e(@p0_2 byte[] model) {
		return (GlideRequest<TranscodeType>) super.e(model);
	}

	@n0_2
	@Override
	public GlideRequest<TranscodeType> n0() {
		return (GlideRequest<TranscodeType>) super.n0();
	}

	@Override
	@d.j_2
	@n0_2
	public GlideRequest<TranscodeType> o0(boolean isContentPreloadRequest) {
		return (GlideRequest<TranscodeType>) super.o0(isContentPreloadRequest);
	}

	/**
	 * GlideRequests.u uses this constructor to start every new request, so requests built there
	 * are GlideRequest instances from the start.
	 */
	public GlideRequest(@n0_2 Glide glide, @n0_2 RequestManager requestManager, @n0_2 Class<TranscodeType> transcodeClass,
			@n0_2 Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

}
