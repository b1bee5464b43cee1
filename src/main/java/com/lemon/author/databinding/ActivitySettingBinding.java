/*
 * Collects the fifteen views of the activity_setting layout, twelve of them SettingMenuLayout
 * rows, behind final fields on one object. The root must be a LinearLayout, which bind casts.
 * inflate inflates the layout, optionally attaches it to a parent and calls bind; bind may also be
 * given a root inflated elsewhere. bind resolves every view by id in a fixed order, stops at the
 * first one it cannot find and throws a NullPointerException naming it, so an instance always has
 * all its fields set.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lemon.author.R;
import com.lemon.author.layout.SettingMenuLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are assigned once in the constructor and never change, so a binding stays tied to the
 * root it was built from; each inflate call yields a new set of views.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final SettingMenuLayout menuAutoLock;

  @NonNull
  public final SettingMenuLayout menuAutoLockInterval;

  @NonNull
  public final SettingMenuLayout menuContactUs;

  @NonNull
  public final SettingMenuLayout menuFaq;

  @NonNull
  public final SettingMenuLayout menuFaqGuide;

  @NonNull
  public final SettingMenuLayout menuPrivacyPolicy;

  @NonNull
  public final SettingMenuLayout menuRecentlyDelete;

  @NonNull
  public final SettingMenuLayout menuRestore;

  @NonNull
  public final SettingMenuLayout menuShare;

  @NonNull
  public final SettingMenuLayout menuTermOfUse;

  @NonNull
  public final SettingMenuLayout menuWidget;

  @NonNull
  public final SettingMenuLayout menuWriteReview;

  @NonNull
  public final TextView tvSubscribeTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the root plus fifteen views by position, and twelve of them share the
   * SettingMenuLayout type. The call in bind must therefore keep the same order, or rows would
   * land in the wrong fields with no compile error.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubscribe,
      @NonNull SettingMenuLayout menuAutoLock,
      @NonNull SettingMenuLayout menuAutoLockInterval, @NonNull SettingMenuLayout menuContactUs,
      @NonNull SettingMenuLayout menuFaq, @NonNull SettingMenuLayout menuFaqGuide,
      @NonNull SettingMenuLayout menuPrivacyPolicy,
      @NonNull SettingMenuLayout menuRecentlyDelete, @NonNull SettingMenuLayout menuRestore,
      @NonNull SettingMenuLayout menuShare, @NonNull SettingMenuLayout menuTermOfUse,
      @NonNull SettingMenuLayout menuWidget, @NonNull SettingMenuLayout menuWriteReview,
      @NonNull TextView tvSubscribeTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSubscribe = ivSubscribe;
    this.menuAutoLock = menuAutoLock;
    this.menuAutoLockInterval = menuAutoLockInterval;
    this.menuContactUs = menuContactUs;
    this.menuFaq = menuFaq;
    this.menuFaqGuide = menuFaqGuide;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuRecentlyDelete = menuRecentlyDelete;
    this.menuRestore = menuRestore;
    this.menuShare = menuShare;
    this.menuTermOfUse = menuTermOfUse;
    this.menuWidget = menuWidget;
    this.menuWriteReview = menuWriteReview;
    this.tvSubscribeTime = tvSubscribeTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is not attached and gets no LayoutParams from
    // its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when a parent is given. The parent still
    // shapes the root's LayoutParams, and the method gets back the root itself rather than the
    // parent, which is what bind needs. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups form a chain over one shared id variable: each sets id, searches below rootView
    // and, on null, breaks out of the block to the throw. If menu_faq is absent, the four lookups
    // before it succeed, nothing after it runs, and the error reports menu_faq.
    missingId: {
      id = R.id.iv_subscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.menu_auto_lock;
      SettingMenuLayout menuAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (menuAutoLock == null) {
        break missingId;
      }

      id = R.id.menu_auto_lock_interval;
      SettingMenuLayout menuAutoLockInterval = ViewBindings.findChildViewById(rootView, id);
      if (menuAutoLockInterval == null) {
        break missingId;
      }

      id = R.id.menu_contact_us;
      SettingMenuLayout menuContactUs = ViewBindings.findChildViewById(rootView, id);
      if (menuContactUs == null) {
        break missingId;
      }

      id = R.id.menu_faq;
      SettingMenuLayout menuFaq = ViewBindings.findChildViewById(rootView, id);
      if (menuFaq == null) {
        break missingId;
      }

      id = R.id.menu_faq_guide;
      SettingMenuLayout menuFaqGuide = ViewBindings.findChildViewById(rootView, id);
      if (menuFaqGuide == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy;
      SettingMenuLayout menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.menu_recently_delete;
      SettingMenuLayout menuRecentlyDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuRecentlyDelete == null) {
        break missingId;
      }

      id = R.id.menu_restore;
      SettingMenuLayout menuRestore = ViewBindings.findChildViewById(rootView, id);
      if (menuRestore == null) {
        break missingId;
      }

      id = R.id.menu_share;
      SettingMenuLayout menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menu_term_of_use;
      SettingMenuLayout menuTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (menuTermOfUse == null) {
        break missingId;
      }

      id = R.id.menu_widget;
      SettingMenuLayout menuWidget = ViewBindings.findChildViewById(rootView, id);
      if (menuWidget == null) {
        break missingId;
      }

      id = R.id.menu_write_review;
      SettingMenuLayout menuWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (menuWriteReview == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_time;
      TextView tvSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups returned non-null views. The cast
      // throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivSubscribe, menuAutoLock,
          menuAutoLockInterval, menuContactUs, menuFaq, menuFaqGuide, menuPrivacyPolicy,
          menuRecentlyDelete, menuRestore, menuShare, menuTermOfUse, menuWidget, menuWriteReview,
          tvSubscribeTime, tvTitle);
    }
    // The resource name replaces the raw int in the message, so a missing tv_title shows a name
    // ending in id/tv_title rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
