package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.glide.GlideRequests;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.lemon.author.glide.SvgAssetLoader;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module, written by hand in the form Glide's annotation processor generates.
 * Glide finds this class by name (reflection, with a Context constructor) when it first
 * starts. It registers {@link SvgAssetLoader} for SVG icons under android_asset, and its request
 * manager factory builds {@link GlideRequests}, so {@code app.glide.GlideKt.with(..)} gets the
 * typed API it casts to.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

  public GeneratedAppGlideModuleImpl(Context context) {
    // Nothing to keep: the module carries no state of its own.
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Glide's defaults are kept.
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    // Prepended so an asset SVG model is tried by this loader before any general one.
    registry.prepend(SvgAssetLoader.UriModel.class, Bitmap.class, new SvgAssetLoader.Factory());
  }

  /** No AndroidManifest meta-data modules are read: this class is the app's only module. */
  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return (glide, lifecycle, treeNode, context) ->
        new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
