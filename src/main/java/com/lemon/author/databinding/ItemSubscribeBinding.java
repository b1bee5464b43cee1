/*
 * Binds the item_subscribe layout, rooted in a ConstraintLayout, to typed references for six
 * children. Both inflate overloads end in bind, which resolves the children in field order and
 * passes them to the private constructor. The first child that cannot be found aborts the bind
 * with a NullPointerException carrying its resource name.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinia.ui.view.ShapeTextView;
import com.belrinia.ui.view.ShapeView;
import com.lemon.author.R;

public final class ItemSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekPrice;

  /**
   * Private, so a binding is only made by bind after all six lookups succeed. The fields are final
   * and never reassigned.
   */
  private ItemSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutMid, @NonNull ShapeView svBg, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvWeekPrice) {
    this.rootView = rootView;
    this.layoutMid = layoutMid;
    this.svBg = svBg;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWeekPrice = tvWeekPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params, because the inflater is told not to
    // attach. addView below attaches the view, which requires parent to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id set to the child being sought. For example, a missing
    // tv_tip exits after layoutMid, svBg and tvDesc were found, with id equal to R.id.tv_tip.
    missingId: {
      id = R.id.layout_mid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.sv_bg;
      ShapeView svBg = ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ShapeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemSubscribeBinding((ConstraintLayout) rootView, layoutMid, svBg, tvDesc, tvTip,
          tvTitle, tvWeekPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
