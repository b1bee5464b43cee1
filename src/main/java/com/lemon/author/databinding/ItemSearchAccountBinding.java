/*
 * Binds the item_search_account layout, whose root is a LinearLayout, to typed references for six
 * children plus the root. inflate builds the tree and delegates to bind. bind searches for each
 * child in a fixed order, stops at the first one it cannot find and throws NullPointerException
 * naming it, and otherwise builds the binding through the private constructor.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.author.R;
import com.lemon.author.layout.DigitCodeLayout;
import com.lemon.author.layout.ProgressTextLayout;

public final class ItemSearchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DigitCodeLayout layoutDigits;

  /**
   * Refers to the same LinearLayout object as rootView and getRoot(), because bind takes it from
   * the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressTextLayout ring;

  @NonNull
  public final ImageView sw;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvService;

  private ItemSearchAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull DigitCodeLayout layoutDigits, @NonNull LinearLayout layoutRoot,
      @NonNull ProgressTextLayout ring, @NonNull ImageView sw, @NonNull TextView tvAccount,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutDigits = layoutDigits;
    this.layoutRoot = layoutRoot;
    this.ring = ring;
    this.sw = sw;
    this.tvAccount = tvAccount;
    this.tvService = tvService;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without adding the
    // view. addView below does the adding, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields. For example, if ring is absent, ivIcon and
    // layoutDigits have already been found and are dropped, and id still holds R.id.ring when the
    // block is left.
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

      // Taken from the root by a cast instead of a lookup, so this step can never take the
      // missing-view path.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ring;
      ProgressTextLayout ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.sw;
      ImageView sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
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

      return new ItemSearchAccountBinding((LinearLayout) rootView, ivIcon, layoutDigits, layoutRoot,
          ring, sw, tvAccount, tvService);
    }
    // getResourceName turns the numeric ID from the failed step into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
