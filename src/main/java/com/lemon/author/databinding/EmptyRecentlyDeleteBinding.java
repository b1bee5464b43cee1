/*
 * Wraps the empty_recently_delete layout, whose root LinearLayout is the only view it exposes, so
 * bind needs no child lookups.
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

public final class EmptyRecentlyDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyRecentlyDeleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecentlyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecentlyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent only supplies the root's layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_recently_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecentlyDeleteBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below and give a binding whose getRoot returns null, so it
    // is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyRecentlyDeleteBinding((LinearLayout) rootView);
  }
}
