/*
 * Binds the layout_digit_code layout, a ConstraintLayout holding eight child views with IDs tv_1
 * through tv_8. bind finds each child in order, turns it into a MergeDigitNumberBinding and stores
 * the eight results, so callers get nested bindings rather than raw views. A child that is absent
 * stops the whole bind with a NullPointerException naming its ID.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.author.R;

public final class LayoutDigitCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the view with ID tv_1, not the view itself. tv2 through tv8
   * follow the same pattern for tv_2 through tv_8.
   */
  @NonNull
  public final MergeDigitNumberBinding tv1;

  @NonNull
  public final MergeDigitNumberBinding tv2;

  @NonNull
  public final MergeDigitNumberBinding tv3;

  @NonNull
  public final MergeDigitNumberBinding tv4;

  @NonNull
  public final MergeDigitNumberBinding tv5;

  @NonNull
  public final MergeDigitNumberBinding tv6;

  @NonNull
  public final MergeDigitNumberBinding tv7;

  @NonNull
  public final MergeDigitNumberBinding tv8;

  private LayoutDigitCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MergeDigitNumberBinding tv1, @NonNull MergeDigitNumberBinding tv2,
      @NonNull MergeDigitNumberBinding tv3, @NonNull MergeDigitNumberBinding tv4,
      @NonNull MergeDigitNumberBinding tv5, @NonNull MergeDigitNumberBinding tv6,
      @NonNull MergeDigitNumberBinding tv7, @NonNull MergeDigitNumberBinding tv8) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only shapes layout params. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_digit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_1;
      // Searched as a plain View because only its presence is checked here. The typed result comes
      // from MergeDigitNumberBinding.bind in the next step.
      View tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      // Runs right after each successful lookup and before the next ID is tried. An exception
      // thrown inside this call propagates directly and never reaches the missingId handler below.
      MergeDigitNumberBinding binding_tv1 = MergeDigitNumberBinding.bind(tv1);

      id = R.id.tv_2;
      View tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv2 = MergeDigitNumberBinding.bind(tv2);

      id = R.id.tv_3;
      View tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv3 = MergeDigitNumberBinding.bind(tv3);

      id = R.id.tv_4;
      View tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv4 = MergeDigitNumberBinding.bind(tv4);

      id = R.id.tv_5;
      View tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv5 = MergeDigitNumberBinding.bind(tv5);

      id = R.id.tv_6;
      View tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv6 = MergeDigitNumberBinding.bind(tv6);

      id = R.id.tv_7;
      View tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv7 = MergeDigitNumberBinding.bind(tv7);

      // This is the last slot. For example, if only tv_8 is absent, seven nested bindings have
      // already been built and are discarded when the break leaves the block with id equal to
      // R.id.tv_8.
      id = R.id.tv_8;
      View tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv8 = MergeDigitNumberBinding.bind(tv8);

      // Slots are passed in order, so tv1 through tv8 of the result match IDs tv_1 through tv_8.
      return new LayoutDigitCodeBinding((ConstraintLayout) rootView, binding_tv1, binding_tv2,
          binding_tv3, binding_tv4, binding_tv5, binding_tv6, binding_tv7, binding_tv8);
    }
    // id is whichever tv_N lookup failed first, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
