/*
 * Wraps the views of R.layout.layout_title_bar: inflate builds the tree and hands it to bind,
 * which finds two ImageViews and three TextViews under the root FrameLayout and keeps them in
 * final fields. Callers then reach those views through the public fields and getRoot, with no
 * further lookups.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lemon.author.R;

import androidx.annotation.Nullable;

import d.n0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBarBinding implements ViewBinding {
  @n0_2
  private final FrameLayout rootView;

  @n0_2
  public final ImageView layoutIvLeftIcon;

  @n0_2
  public final ImageView layoutIvRightIcon;

  @n0_2
  public final TextView layoutTvLeftText;

  @n0_2
  public final TextView layoutTvRightText;

  @n0_2
  public final TextView layoutTvTitle;

  private LayoutTitleBarBinding(@n0_2 FrameLayout rootView,
      @n0_2 ImageView layoutIvLeftIcon, @n0_2 ImageView layoutIvRightIcon,
      @n0_2 TextView layoutTvLeftText, @n0_2 TextView layoutTvRightText,
      @n0_2 TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutIvLeftIcon = layoutIvLeftIcon;
    this.layoutIvRightIcon = layoutIvRightIcon;
    this.layoutTvLeftText = layoutTvLeftText;
    this.layoutTvRightText = layoutTvRightText;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @n0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static LayoutTitleBarBinding inflate(@n0_2 LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @n0_2
  public static LayoutTitleBarBinding inflate(@n0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is left to addView. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static LayoutTitleBarBinding bind(@n0_2 View rootView) {
    // id is set before each lookup, so a break leaves it naming the view that was not found. Later
    // lookups are skipped, so only the first missing view in this order is reported.
    int id;
    missingId: {
      id = R.id.layout_iv_left_icon;
      ImageView layoutIvLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvLeftIcon == null) {
        break missingId;
      }

      id = R.id.layout_iv_right_icon;
      ImageView layoutIvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvRightIcon == null) {
        break missingId;
      }

      id = R.id.layout_tv_left_text;
      TextView layoutTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLeftText == null) {
        break missingId;
      }

      id = R.id.layout_tv_right_text;
      TextView layoutTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRightText == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new LayoutTitleBarBinding((FrameLayout) rootView, layoutIvLeftIcon, layoutIvRightIcon,
          layoutTvLeftText, layoutTvRightText, layoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
