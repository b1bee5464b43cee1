/*
 * Forwards static calls to Glide's singleton for cache directory lookup, access to the global
 * instance, test-time setup and teardown, and request manager creation. Each with overload hands
 * its host (activity, fragment, view or context) to Glide.with and casts the result to
 * GlideRequests, so callers get the app's typed request builder without casting it themselves.
 */
package app.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to {@link Glide}; request managers are returned as {@link GlideRequests}.
 */
public final class GlideKt {
    /**
     * Callers must handle a null result, as the annotation states.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // Works like getPhotoCacheDir, but resolves the cache subdirectory named by cacheName.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static Glide get(@NonNull Context context){
        return Glide.get(context);
    }

    @android.annotation.SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @Deprecated
    @android.annotation.SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(Glide glide){
        Glide.init(glide);
    }

    @android.annotation.SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    @android.annotation.SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void reset() {
        Glide.enableHardwareBitmaps();
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        // The cast throws ClassCastException if the request manager Glide returns is not a
        // GlideRequests. Each with overload below relies on the same condition.
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Glide takes the lifecycle from whatever fragment or activity encloses the view.
        return (GlideRequests) Glide.with(view);
    }
}
