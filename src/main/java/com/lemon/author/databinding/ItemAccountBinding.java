/*
 * Holds typed references to the views of the item_account layout, whose root is a CardView. The
 * views are an icon, a DigitCodeLayout, a ProgressTextLayout and three TextViews. inflate creates
 * the tree and hands it to bind. bind checks each required child in a fixed order and fails on the
 * first one that is absent. The layoutRoot field is not a separate child: it is the root itself.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lemon.author.R;
import com.lemon.author.layout.DigitCodeLayout;
import com.lemon.author.layout.ProgressTextLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DigitCodeLayout layoutDigits;

  /**
   * This is the same object that getRoot returns, because bind assigns the cast root rather than
   * looking it up.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final ProgressTextLayout ring;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvService;

  private ItemAccountBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull DigitCodeLayout layoutDigits, @NonNull CardView layoutRoot,
      @NonNull ProgressTextLayout ring, @NonNull TextView tvAccount, @NonNull TextView tvCopy,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutDigits = layoutDigits;
    this.layoutRoot = layoutRoot;
    this.ring = ring;
    this.tvAccount = tvAccount;
    this.tvCopy = tvCopy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root CardView; when attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_digits;
      DigitCodeLayout layoutDigits = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigits == null) {
        break missingId;
      }

      // The root is taken directly instead of found by id. The cast comes after the iv_icon and
      // layout_digits checks. So if iv_icon is missing, the missing-view error is thrown even when
      // the root is not a CardView. If both are present, a non-CardView root throws
      // ClassCastException before ring is checked.
      CardView layoutRoot = (CardView) rootView;

      id = R.id.ring;
      ProgressTextLayout ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root is cast again for the rootView field and is
      // the same object as layoutRoot.
      return new ItemAccountBinding((CardView) rootView, ivIcon, layoutDigits, layoutRoot, ring,
          tvAccount, tvCopy, tvService);
    }
    // Lookups run in the order iv_icon, layout_digits, ring, tv_account, tv_copy, tv_service. For
    // example, if both tv_copy and tv_service are absent, the message names tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
