/*
 * Holds typed references to the root LinearLayout of the item_auto_widget layout and its single
 * ImageView, ivSw. The inflate overloads create the tree and hand it to bind, which finds the
 * image and builds the binding. bind also accepts a tree inflated elsewhere.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAutoWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSw;

  private ItemAutoWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSw) {
    this.rootView = rootView;
    this.ivSw = ivSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so below when asked. That path needs a
    // non-null parent, and otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_auto_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoWidgetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_sw;
      ImageView ivSw = ViewBindings.findChildViewById(rootView, id);
      if (ivSw == null) {
        break missingId;
      }

      // The cast runs only after iv_sw was found, so a missing image is reported before a wrong
      // root type is detected.
      return new ItemAutoWidgetBinding((LinearLayout) rootView, ivSw);
    }
    // Only one id is looked up, so this always names iv_sw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
