/*
 * Wraps the include_subscribe_mid layout, exposing only its root FrameLayout. No children are
 * looked up, so bind just checks and casts the root.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class IncludeSubscribeMidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeSubscribeMidBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubscribeMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubscribeMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below when asked, and it requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.include_subscribe_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubscribeMidBinding bind(@NonNull View rootView) {
    // A null root would otherwise survive the FrameLayout cast and give getRoot a null result, so
    // it fails early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeSubscribeMidBinding((FrameLayout) rootView);
  }
}
