/*
 * Holds typed references to the root LinearLayout of the empty_main layout and to its add
 * ImageView and help TextView. Either inflate overload builds the views and passes the root to
 * bind. bind finds both children and creates the object. bind can also be called on a view tree
 * that was inflated elsewhere.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIvAdd;

  @NonNull
  public final TextView emptyTvHelp;

  private EmptyMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIvAdd,
      @NonNull TextView emptyTvHelp) {
    this.rootView = rootView;
    this.emptyIvAdd = emptyIvAdd;
    this.emptyTvHelp = emptyTvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only shapes the root's layout params.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty_iv_add;
      ImageView emptyIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptyIvAdd == null) {
        break missingId;
      }

      id = R.id.empty_tv_help;
      TextView emptyTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvHelp == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EmptyMainBinding((LinearLayout) rootView, emptyIvAdd, emptyTvHelp);
    }
    // Because id is overwritten before each lookup, it still names the failed one here. For
    // example, if only the help text is absent, the message names empty_tv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
