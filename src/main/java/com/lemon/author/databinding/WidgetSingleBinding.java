/*
 * Holds the views of R.layout.widget_single: a FrameLayout root, the widget_code, email, service
 * and time TextViews, a content LinearLayout and three ImageViews. inflate builds the tree and
 * hands it to bind, which checks each required ID under the root in a fixed order and stores the
 * results in public final fields that callers read directly. widgetRoot and getRoot give back the
 * same root.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lemon.author.R;

import androidx.annotation.Nullable;

import d.n0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSingleBinding implements ViewBinding {
  @n0_2
  private final FrameLayout rootView;

  @n0_2
  public final TextView widgetCode;

  @n0_2
  public final LinearLayout widgetContent;

  @n0_2
  public final ImageView widgetIv;

  @n0_2
  public final ImageView widgetIvEmpty;

  @n0_2
  public final ImageView widgetIvRing;

  /**
   * Set from the root view itself by a cast in bind, not from a child lookup.
   */
  @n0_2
  public final FrameLayout widgetRoot;

  @n0_2
  public final TextView widgetTvEmail;

  @n0_2
  public final TextView widgetTvService;

  @n0_2
  public final TextView widgetTvTime;

  private WidgetSingleBinding(@n0_2 FrameLayout rootView, @n0_2 TextView widgetCode,
      @n0_2 LinearLayout widgetContent, @n0_2 ImageView widgetIv,
      @n0_2 ImageView widgetIvEmpty, @n0_2 ImageView widgetIvRing,
      @n0_2 FrameLayout widgetRoot, @n0_2 TextView widgetTvEmail,
      @n0_2 TextView widgetTvService, @n0_2 TextView widgetTvTime) {
    this.rootView = rootView;
    this.widgetCode = widgetCode;
    this.widgetContent = widgetContent;
    this.widgetIv = widgetIv;
    this.widgetIvEmpty = widgetIvEmpty;
    this.widgetIvRing = widgetIvRing;
    this.widgetRoot = widgetRoot;
    this.widgetTvEmail = widgetTvEmail;
    this.widgetTvService = widgetTvService;
    this.widgetTvTime = widgetTvTime;
  }

  @Override
  @n0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static WidgetSingleBinding inflate(@n0_2 LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @n0_2
  public static WidgetSingleBinding inflate(@n0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation and addView attaches afterwards, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static WidgetSingleBinding bind(@n0_2 View rootView) {
    // id tracks the lookup in progress, and a break leaves it on the missing view, whose resource
    // name becomes the exception message. Only the first missing view in this order is reported.
    int id;
    missingId: {
      id = R.id.widget_code;
      TextView widgetCode = ViewBindings.findChildViewById(rootView, id);
      if (widgetCode == null) {
        break missingId;
      }

      id = R.id.widget_content;
      LinearLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      id = R.id.widget_iv;
      ImageView widgetIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetIv == null) {
        break missingId;
      }

      id = R.id.widget_iv_empty;
      ImageView widgetIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvEmpty == null) {
        break missingId;
      }

      id = R.id.widget_iv_ring;
      ImageView widgetIvRing = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvRing == null) {
        break missingId;
      }

      // The cast sits after the five lookups above and before the three TextView lookups below. So
      // a root of another type throws ClassCastException only once widget_code through
      // widget_iv_ring are found, and a missing widget_tv_email is then never reported.
      FrameLayout widgetRoot = (FrameLayout) rootView;

      id = R.id.widget_tv_email;
      TextView widgetTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvEmail == null) {
        break missingId;
      }

      id = R.id.widget_tv_service;
      TextView widgetTvService = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvService == null) {
        break missingId;
      }

      id = R.id.widget_tv_time;
      TextView widgetTvTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTime == null) {
        break missingId;
      }

      return new WidgetSingleBinding((FrameLayout) rootView, widgetCode, widgetContent, widgetIv,
          widgetIvEmpty, widgetIvRing, widgetRoot, widgetTvEmail, widgetTvService, widgetTvTime);
    }
    // For example, if every view except widget_tv_time exists, the message ends with its
    // package:id/widget_tv_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
