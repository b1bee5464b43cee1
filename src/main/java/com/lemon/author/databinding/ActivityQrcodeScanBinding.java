/*
 * Binds the activity_qrcode_scan layout to six typed fields: a camera PreviewView, a
 * ViewfinderView, a TitleBarLayout and three plain views. Callers get an instance either through
 * inflate, which inflates the layout and forwards to bind, or through bind on an existing root.
 * bind throws a NullPointerException naming the first view id it cannot find. It also casts the
 * root to LinearLayout, so the layout root must be one.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.king.view.viewfinderview.ViewfinderView;
import com.lemon.author.R;
import com.lemon.author.layout.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Because the constructor is private, every instance comes from bind, after all six lookups have
 * succeeded.
 */
public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final FrameLayout layoutManually;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityQrcodeScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull FrameLayout layoutManually, @NonNull PreviewView previewView,
      @NonNull TitleBarLayout titleBar, @NonNull TextView tvHelp,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.layoutManually = layoutManually;
    this.previewView = previewView;
    this.titleBar = titleBar;
    this.tvHelp = tvHelp;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a
    // container that adds it later supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent
    // while still returning the root, not parent. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_photo to viewfinderView and stop at the first null. id always holds the
    // id just tried, which the throw below reports.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_manually;
      FrameLayout layoutManually = ViewBindings.findChildViewById(rootView, id);
      if (layoutManually == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityQrcodeScanBinding((LinearLayout) rootView, ivPhoto, layoutManually,
          previewView, titleBar, tvHelp, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
