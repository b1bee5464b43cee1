/*
 * Holds typed references to the views of the item_account_edit layout. They are a root
 * LinearLayout, four ImageViews, two TextViews, a SwipeLayout, an inner LinearLayout, and a nested
 * IncludeDeleteItemBinding for the included delete view. inflate creates the tree and passes it to
 * bind. bind looks up children in a fixed order and stops at the first absent one. The delete
 * child is wrapped by calling IncludeDeleteItemBinding.bind on it. A failure in that nested bind
 * surfaces from here.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAccountEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This field holds a nested binding, not a raw view, so callers reach the included layout's root
   * through layoutDelete.getRoot().
   */
  @NonNull
  public final IncludeDeleteItemBinding layoutDelete;

  /**
   * Unlike ItemAccountBinding, this field is found by the layout_root id under the root rather
   * than taken from rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SwipeLayout layoutSwipe;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvService;

  private ItemAccountEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDrag, @NonNull ImageView ivIcon,
      @NonNull IncludeDeleteItemBinding layoutDelete, @NonNull LinearLayout layoutRoot,
      @NonNull SwipeLayout layoutSwipe, @NonNull TextView tvAccount, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.ivIcon = ivIcon;
    this.layoutDelete = layoutDelete;
    this.layoutRoot = layoutRoot;
    this.layoutSwipe = layoutSwipe;
    this.tvAccount = tvAccount;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView attaches it below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      // This view is fetched as a plain View because IncludeDeleteItemBinding.bind performs the
      // cast. A layout_delete view that is not a LinearLayout throws ClassCastException there, not
      // the missing-view exception.
      View layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. A bad delete view therefore
      // fails before layout_root and the later ids are checked.
      IncludeDeleteItemBinding binding_layoutDelete = IncludeDeleteItemBinding.bind(layoutDelete);

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      SwipeLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The outer root must be a LinearLayout for this cast.
      return new ItemAccountEditBinding((LinearLayout) rootView, ivArrow, ivDelete, ivDrag, ivIcon,
          binding_layoutDelete, layoutRoot, layoutSwipe, tvAccount, tvService);
    }
    // The lookup order is iv_arrow, iv_delete, iv_drag, iv_icon, layout_delete, layout_root,
    // layout_swipe, tv_account, tv_service. For example, if both iv_delete and tv_service are
    // absent, the message names iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
