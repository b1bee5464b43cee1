/*
 * Wraps a layout whose root is a single ShapeTextView with no looked-up children. inflate builds
 * it from R.layout.merge_digit_number, and bind only checks and casts the root, which getRoot then
 * returns.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

import androidx.annotation.Nullable;

import d.n0_2;

import androidx.viewbinding.ViewBinding;

public final class MergeDigitNumberBinding implements ViewBinding {
  @n0_2
  private final ShapeTextView rootView;

  private MergeDigitNumberBinding(@n0_2 ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @n0_2
  public ShapeTextView getRoot() {
    return rootView;
  }

  @n0_2
  public static MergeDigitNumberBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static MergeDigitNumberBinding inflate(@n0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_digit_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static MergeDigitNumberBinding bind(@n0_2 View rootView) {
    // No child lookups are made, so a null root is the only failure reported by name. A root that
    // is not a ShapeTextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MergeDigitNumberBinding((ShapeTextView) rootView);
  }
}
