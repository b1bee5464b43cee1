/*
 * Holds the views of R.layout.widget_more: a FrameLayout root, a content LinearLayout, the
 * widget_iv_empty ImageView, and three numbered slots. Each slot has an icon, a ring, a layout and
 * account, code, service and time TextViews. inflate builds the tree and passes it to bind, which
 * checks every required ID under the root in a fixed order and, if all are present, stores them in
 * public final fields. Callers then pick a slot by the digit in the field name; the class keeps no
 * other state.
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

public final class WidgetMoreBinding implements ViewBinding {
  /**
   * rootView and widgetRoot refer to the same FrameLayout, and getRoot returns rootView.
   */
  @n0_2
  private final FrameLayout rootView;

  @n0_2
  public final LinearLayout widgetContent;

  @n0_2
  public final ImageView widgetIvEmpty;

  /**
   * The suffixes 1 to 3 on this field and on the ring, layout and TextView fields match the same
   * digit in their R.id names, so slot n is the set of fields ending in n.
   */
  @n0_2
  public final ImageView widgetIvIcon1;

  @n0_2
  public final ImageView widgetIvIcon2;

  @n0_2
  public final ImageView widgetIvIcon3;

  @n0_2
  public final ImageView widgetIvRing1;

  @n0_2
  public final ImageView widgetIvRing2;

  @n0_2
  public final ImageView widgetIvRing3;

  @n0_2
  public final LinearLayout widgetLayout1;

  @n0_2
  public final LinearLayout widgetLayout2;

  @n0_2
  public final LinearLayout widgetLayout3;

  /**
   * Not found by a child lookup: bind assigns the root view itself here after casting it, so this
   * field holds only if that cast succeeds.
   */
  @n0_2
  public final FrameLayout widgetRoot;

  @n0_2
  public final TextView widgetTvAccount1;

  @n0_2
  public final TextView widgetTvAccount2;

  @n0_2
  public final TextView widgetTvAccount3;

  @n0_2
  public final TextView widgetTvCode1;

  @n0_2
  public final TextView widgetTvCode2;

  @n0_2
  public final TextView widgetTvCode3;

  @n0_2
  public final TextView widgetTvService1;

  @n0_2
  public final TextView widgetTvService2;

  @n0_2
  public final TextView widgetTvService3;

  @n0_2
  public final TextView widgetTvTime1;

  @n0_2
  public final TextView widgetTvTime2;

  @n0_2
  public final TextView widgetTvTime3;

  /**
   * Fields are assigned one to one from the arguments, in the order bind passes them. With
   * twenty-five parameters of repeating types, swapping two arguments of the same type would still
   * compile but store the wrong view.
   */
  private WidgetMoreBinding(@n0_2 FrameLayout rootView, @n0_2 LinearLayout widgetContent,
      @n0_2 ImageView widgetIvEmpty, @n0_2 ImageView widgetIvIcon1,
      @n0_2 ImageView widgetIvIcon2, @n0_2 ImageView widgetIvIcon3,
      @n0_2 ImageView widgetIvRing1, @n0_2 ImageView widgetIvRing2,
      @n0_2 ImageView widgetIvRing3, @n0_2 LinearLayout widgetLayout1,
      @n0_2 LinearLayout widgetLayout2, @n0_2 LinearLayout widgetLayout3,
      @n0_2 FrameLayout widgetRoot, @n0_2 TextView widgetTvAccount1,
      @n0_2 TextView widgetTvAccount2, @n0_2 TextView widgetTvAccount3,
      @n0_2 TextView widgetTvCode1, @n0_2 TextView widgetTvCode2,
      @n0_2 TextView widgetTvCode3, @n0_2 TextView widgetTvService1,
      @n0_2 TextView widgetTvService2, @n0_2 TextView widgetTvService3,
      @n0_2 TextView widgetTvTime1, @n0_2 TextView widgetTvTime2,
      @n0_2 TextView widgetTvTime3) {
    this.rootView = rootView;
    this.widgetContent = widgetContent;
    this.widgetIvEmpty = widgetIvEmpty;
    this.widgetIvIcon1 = widgetIvIcon1;
    this.widgetIvIcon2 = widgetIvIcon2;
    this.widgetIvIcon3 = widgetIvIcon3;
    this.widgetIvRing1 = widgetIvRing1;
    this.widgetIvRing2 = widgetIvRing2;
    this.widgetIvRing3 = widgetIvRing3;
    this.widgetLayout1 = widgetLayout1;
    this.widgetLayout2 = widgetLayout2;
    this.widgetLayout3 = widgetLayout3;
    this.widgetRoot = widgetRoot;
    this.widgetTvAccount1 = widgetTvAccount1;
    this.widgetTvAccount2 = widgetTvAccount2;
    this.widgetTvAccount3 = widgetTvAccount3;
    this.widgetTvCode1 = widgetTvCode1;
    this.widgetTvCode2 = widgetTvCode2;
    this.widgetTvCode3 = widgetTvCode3;
    this.widgetTvService1 = widgetTvService1;
    this.widgetTvService2 = widgetTvService2;
    this.widgetTvService3 = widgetTvService3;
    this.widgetTvTime1 = widgetTvTime1;
    this.widgetTvTime2 = widgetTvTime2;
    this.widgetTvTime3 = widgetTvTime3;
  }

  @Override
  @n0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static WidgetMoreBinding inflate(@n0_2 LayoutInflater inflater) {
    // With no parent the root gets no container layout params, so the caller must add it somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @n0_2
  public static WidgetMoreBinding inflate(@n0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false during inflation, so the parent only supplies layout params. Attaching
    // is a separate addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static WidgetMoreBinding bind(@n0_2 View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found and the later lookups are skipped. The first missing ID in the order below is the one
    // reported.
    int id;
    missingId: {
      id = R.id.widget_content;
      LinearLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      id = R.id.widget_iv_empty;
      ImageView widgetIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvEmpty == null) {
        break missingId;
      }

      // The icon lookups, and each numbered group after them, run 1, 2, 3. So if both
      // widget_iv_icon_2 and widget_iv_icon_3 are missing, only widget_iv_icon_2 is reported.
      id = R.id.widget_iv_icon_1;
      ImageView widgetIvIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvIcon1 == null) {
        break missingId;
      }

      id = R.id.widget_iv_icon_2;
      ImageView widgetIvIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvIcon2 == null) {
        break missingId;
      }

      id = R.id.widget_iv_icon_3;
      ImageView widgetIvIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvIcon3 == null) {
        break missingId;
      }

      id = R.id.widget_iv_ring_1;
      ImageView widgetIvRing1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvRing1 == null) {
        break missingId;
      }

      id = R.id.widget_iv_ring_2;
      ImageView widgetIvRing2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvRing2 == null) {
        break missingId;
      }

      id = R.id.widget_iv_ring_3;
      ImageView widgetIvRing3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvRing3 == null) {
        break missingId;
      }

      id = R.id.widget_layout_1;
      LinearLayout widgetLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout1 == null) {
        break missingId;
      }

      id = R.id.widget_layout_2;
      LinearLayout widgetLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout2 == null) {
        break missingId;
      }

      id = R.id.widget_layout_3;
      LinearLayout widgetLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout3 == null) {
        break missingId;
      }

      // The root is cast here, between the widget_layout_3 lookup and the account lookups. A root
      // that is not a FrameLayout therefore throws ClassCastException here once the first eleven
      // lookups pass, and any missing TextView after it is never reported.
      FrameLayout widgetRoot = (FrameLayout) rootView;

      // The twelve TextView lookups are grouped by kind (account, code, service, time) and
      // numbered within each group, which fixes the order in which a missing one is found.
      id = R.id.widget_tv_account_1;
      TextView widgetTvAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvAccount1 == null) {
        break missingId;
      }

      id = R.id.widget_tv_account_2;
      TextView widgetTvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvAccount2 == null) {
        break missingId;
      }

      id = R.id.widget_tv_account_3;
      TextView widgetTvAccount3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvAccount3 == null) {
        break missingId;
      }

      id = R.id.widget_tv_code_1;
      TextView widgetTvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvCode1 == null) {
        break missingId;
      }

      id = R.id.widget_tv_code_2;
      TextView widgetTvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvCode2 == null) {
        break missingId;
      }

      id = R.id.widget_tv_code_3;
      TextView widgetTvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvCode3 == null) {
        break missingId;
      }

      id = R.id.widget_tv_service_1;
      TextView widgetTvService1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvService1 == null) {
        break missingId;
      }

      id = R.id.widget_tv_service_2;
      TextView widgetTvService2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvService2 == null) {
        break missingId;
      }

      id = R.id.widget_tv_service_3;
      TextView widgetTvService3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvService3 == null) {
        break missingId;
      }

      id = R.id.widget_tv_time_1;
      TextView widgetTvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTime1 == null) {
        break missingId;
      }

      id = R.id.widget_tv_time_2;
      TextView widgetTvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTime2 == null) {
        break missingId;
      }

      id = R.id.widget_tv_time_3;
      TextView widgetTvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTime3 == null) {
        break missingId;
      }

      // widgetRoot and the first argument are the same object, passed twice so that both getRoot
      // and the public widgetRoot field expose it.
      return new WidgetMoreBinding((FrameLayout) rootView, widgetContent, widgetIvEmpty,
          widgetIvIcon1, widgetIvIcon2, widgetIvIcon3, widgetIvRing1, widgetIvRing2, widgetIvRing3,
          widgetLayout1, widgetLayout2, widgetLayout3, widgetRoot, widgetTvAccount1, widgetTvAccount2,
          widgetTvAccount3, widgetTvCode1, widgetTvCode2, widgetTvCode3, widgetTvService1,
          widgetTvService2, widgetTvService3, widgetTvTime1, widgetTvTime2, widgetTvTime3);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, and the
    // NullPointerException carries it. For example, a missing widget_tv_time_3 is reached only
    // after the other twenty-two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
