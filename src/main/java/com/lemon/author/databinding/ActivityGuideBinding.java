/*
 * Binds the activity_guide layout, whose FrameLayout root holds a ViewPager2, two LinearLayouts,
 * an ImageView and several text views. inflate builds the tree, optionally adds it to a parent and
 * delegates to bind. bind looks up each of the eleven children by id in a fixed order and
 * constructs the binding only when all are found; otherwise it throws, naming the first absent id.
 * The fields are final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return it without a cast. It is the tree bind was called
   * on, not a looked-up child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tou;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final ShapeTextView tvContinue;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Does no checking; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutIndicator, @NonNull LinearLayout layoutTop, @NonNull TextView tou,
      @NonNull TextView tvBottomDesc, @NonNull ShapeTextView tvContinue,
      @NonNull TextView tvGuideText, @NonNull TextView tvGuideTitle, @NonNull TextView tvPp,
      @NonNull TextView tvRestore, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutIndicator = layoutIndicator;
    this.layoutTop = layoutTop;
    this.tou = tou;
    this.tvBottomDesc = tvBottomDesc;
    this.tvContinue = tvContinue;
    this.tvGuideText = tvGuideText;
    this.tvGuideTitle = tvGuideTitle;
    this.tvPp = tvPp;
    this.tvRestore = tvRestore;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-made layout params are applied to the root and nothing
   * is attached.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // attachToParent true needs a non-null parent. addView runs before bind, so the tree is
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_close, layout_indicator, layout_top, tou, tv_bottom_desc, tv_continue,
    // tv_guide_text, tv_guide_title, tv_pp, tv_restore, vp. For example, if tv_pp and vp are both
    // missing, id still holds tv_pp at the break and the message names it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tou;
      TextView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      ShapeTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_guide_text;
      TextView tvGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideText == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_pp;
      TextView tvPp = ViewBindings.findChildViewById(rootView, id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.vp;
      // The result is typed by the assignment, so a view of another class under this id fails that
      // cast with ClassCastException.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityGuideBinding((FrameLayout) rootView, ivClose, layoutIndicator, layoutTop,
          tou, tvBottomDesc, tvContinue, tvGuideText, tvGuideTitle, tvPp, tvRestore, vp);
    }
    // getResourceName gives the full resource name of the failed id, so the message is readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
