/*
 * Wraps the include_delete_item layout, whose root LinearLayout is the only exposed view.
 * ItemAccountEditBinding.bind calls bind on its layout_delete child to build this nested binding.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class IncludeDeleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeDeleteItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so it needs a
    // non-null parent; otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeleteItemBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and yield a binding with a null root, so null
    // is refused here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeDeleteItemBinding((LinearLayout) rootView);
  }
}
