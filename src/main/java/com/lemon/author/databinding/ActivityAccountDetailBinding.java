/*
 * Holds typed references to the views of the activity_account_detail layout, so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * and hands the new tree to bind, or from bind directly with a tree that is already inflated. bind
 * looks up each required child by id and calls the private constructor only after every lookup has
 * succeeded, so a finished binding has all its view fields set. getRoot returns the top
 * LinearLayout of that tree.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.belrinia.ui.view.ShapeEditView;
import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;
import com.lemon.author.layout.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * class is final and its constructor private, so bind is the one way to make an instance.
 */
public final class ActivityAccountDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ShapeEditView etBackupCode;

  @NonNull
  public final ShapeEditView etInterval;

  @NonNull
  public final EditText etSecret;

  @NonNull
  public final EditText etService;

  @NonNull
  public final ImageView ivCopyBackupCode;

  @NonNull
  public final ImageView ivCopySecret;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RadioGroup rbAlgorithm;

  @NonNull
  public final RadioGroup rbDigit;

  @NonNull
  public final RadioButton rbDigit6;

  @NonNull
  public final RadioButton rbDigit8;

  @NonNull
  public final AppCompatRadioButton rbSha1;

  @NonNull
  public final AppCompatRadioButton rbSha256;

  @NonNull
  public final AppCompatRadioButton rbSha512;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwitchCompat swWidget;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvTitleSecret;

  @NonNull
  public final TextView tvTitleService;

  private ActivityAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull ShapeEditView etBackupCode,
      @NonNull ShapeEditView etInterval, @NonNull EditText etSecret, @NonNull EditText etService,
      @NonNull ImageView ivCopyBackupCode, @NonNull ImageView ivCopySecret,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutContent,
      @NonNull RadioGroup rbAlgorithm, @NonNull RadioGroup rbDigit, @NonNull RadioButton rbDigit6,
      @NonNull RadioButton rbDigit8, @NonNull AppCompatRadioButton rbSha1,
      @NonNull AppCompatRadioButton rbSha256, @NonNull AppCompatRadioButton rbSha512,
      @NonNull NestedScrollView scroll, @NonNull SwitchCompat swWidget,
      @NonNull TitleBarLayout titleBar, @NonNull TextView tvAddPhoto, @NonNull TextView tvHelp,
      @NonNull TextView tvInterval, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvTitleAccount, @NonNull TextView tvTitleSecret,
      @NonNull TextView tvTitleService) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etBackupCode = etBackupCode;
    this.etInterval = etInterval;
    this.etSecret = etSecret;
    this.etService = etService;
    this.ivCopyBackupCode = ivCopyBackupCode;
    this.ivCopySecret = ivCopySecret;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.rbAlgorithm = rbAlgorithm;
    this.rbDigit = rbDigit;
    this.rbDigit6 = rbDigit6;
    this.rbDigit8 = rbDigit8;
    this.rbSha1 = rbSha1;
    this.rbSha256 = rbSha256;
    this.rbSha512 = rbSha512;
    this.scroll = scroll;
    this.swWidget = swWidget;
    this.titleBar = titleBar;
    this.tvAddPhoto = tvAddPhoto;
    this.tvHelp = tvHelp;
    this.tvInterval = tvInterval;
    this.tvSave = tvSave;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleSecret = tvTitleSecret;
    this.tvTitleService = tvTitleService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps the inflater from attaching, so attachment happens in one place below.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      // The tree is attached before bind runs, so if bind then throws for a missing view, the tree
      // stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree that carries these ids. rootView itself must be a LinearLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below reports.
    int id;
    // Each lookup that returns null breaks out of this block and skips the constructor. Lookups
    // run in a fixed order, so with several views missing the message names the earliest; for
    // example, if both tv_help and tv_save are absent, tv_help is reported.
    missingId: {
      id = R.id.et_account;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // A view that has the right id but another class fails the implicit cast to the declared
      // type with ClassCastException.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_backup_code;
      ShapeEditView etBackupCode = ViewBindings.findChildViewById(rootView, id);
      if (etBackupCode == null) {
        break missingId;
      }

      id = R.id.et_interval;
      ShapeEditView etInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.et_secret;
      EditText etSecret = ViewBindings.findChildViewById(rootView, id);
      if (etSecret == null) {
        break missingId;
      }

      id = R.id.et_service;
      EditText etService = ViewBindings.findChildViewById(rootView, id);
      if (etService == null) {
        break missingId;
      }

      id = R.id.iv_copy_backup_code;
      ImageView ivCopyBackupCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBackupCode == null) {
        break missingId;
      }

      id = R.id.iv_copy_secret;
      ImageView ivCopySecret = ViewBindings.findChildViewById(rootView, id);
      if (ivCopySecret == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rb_algorithm;
      RadioGroup rbAlgorithm = ViewBindings.findChildViewById(rootView, id);
      if (rbAlgorithm == null) {
        break missingId;
      }

      id = R.id.rb_digit;
      RadioGroup rbDigit = ViewBindings.findChildViewById(rootView, id);
      if (rbDigit == null) {
        break missingId;
      }

      id = R.id.rb_digit_6;
      RadioButton rbDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (rbDigit6 == null) {
        break missingId;
      }

      id = R.id.rb_digit_8;
      RadioButton rbDigit8 = ViewBindings.findChildViewById(rootView, id);
      if (rbDigit8 == null) {
        break missingId;
      }

      id = R.id.rb_sha1;
      AppCompatRadioButton rbSha1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSha1 == null) {
        break missingId;
      }

      id = R.id.rb_sha256;
      AppCompatRadioButton rbSha256 = ViewBindings.findChildViewById(rootView, id);
      if (rbSha256 == null) {
        break missingId;
      }

      id = R.id.rb_sha512;
      AppCompatRadioButton rbSha512 = ViewBindings.findChildViewById(rootView, id);
      if (rbSha512 == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sw_widget;
      SwitchCompat swWidget = ViewBindings.findChildViewById(rootView, id);
      if (swWidget == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title_account;
      TextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_secret;
      TextView tvTitleSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecret == null) {
        break missingId;
      }

      id = R.id.tv_title_service;
      TextView tvTitleService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleService == null) {
        break missingId;
      }

      // Reached only when all 26 lookups above found a view. rootView is cast rather than looked
      // up because it is the tree bind was given.
      return new ActivityAccountDetailBinding((LinearLayout) rootView, etAccount, etBackupCode,
          etInterval, etSecret, etService, ivCopyBackupCode, ivCopySecret, ivIcon, layoutContent,
          rbAlgorithm, rbDigit, rbDigit6, rbDigit8, rbSha1, rbSha256, rbSha512, scroll, swWidget,
          titleBar, tvAddPhoto, tvHelp, tvInterval, tvSave, tvTitleAccount, tvTitleSecret,
          tvTitleService);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view as it is written in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause. A missing view
    // makes binding fail at once, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
