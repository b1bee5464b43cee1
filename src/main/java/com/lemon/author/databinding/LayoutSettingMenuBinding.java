/*
 * Binds the layout_setting_menu layout, whose root is a FrameLayout, to six required children:
 * three image views, a ShapeView and two text views. Callers inflate a new tree or bind an
 * existing root. Either way, bind resolves each child in field order and builds the binding
 * through the private constructor, or throws NullPointerException with the resource name of the
 * first child it could not find.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinia.ui.view.ShapeView;
import com.lemon.author.R;

public final class LayoutSettingMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView layoutIvArrow;

  @NonNull
  public final ShapeView layoutIvBg;

  @NonNull
  public final ImageView layoutIvCheck;

  @NonNull
  public final ImageView layoutIvIcon;

  @NonNull
  public final TextView layoutTvDesc;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private LayoutSettingMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView layoutIvArrow, @NonNull ShapeView layoutIvBg,
      @NonNull ImageView layoutIvCheck, @NonNull ImageView layoutIvIcon,
      @NonNull TextView layoutTvDesc, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutIvArrow = layoutIvArrow;
    this.layoutIvBg = layoutIvBg;
    this.layoutIvCheck = layoutIvCheck;
    this.layoutIvIcon = layoutIvIcon;
    this.layoutTvDesc = layoutTvDesc;
    this.layoutTvTitle = layoutTvTitle;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params only. The addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure. If layout_iv_check is absent, layoutIvArrow and
    // layoutIvBg have been found, the remaining three are never searched, and id holds
    // R.id.layout_iv_check on exit.
    missingId: {
      id = R.id.layout_iv_arrow;
      ImageView layoutIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvArrow == null) {
        break missingId;
      }

      id = R.id.layout_iv_bg;
      ShapeView layoutIvBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvBg == null) {
        break missingId;
      }

      id = R.id.layout_iv_check;
      ImageView layoutIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvCheck == null) {
        break missingId;
      }

      id = R.id.layout_iv_icon;
      ImageView layoutIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvIcon == null) {
        break missingId;
      }

      id = R.id.layout_tv_desc;
      TextView layoutTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDesc == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child was found, so a wrong root type is
      // reported as a ClassCastException rather than as a missing view.
      return new LayoutSettingMenuBinding((FrameLayout) rootView, layoutIvArrow, layoutIvBg,
          layoutIvCheck, layoutIvIcon, layoutTvDesc, layoutTvTitle);
    }
    // Converts the last assigned id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
