/*
 * Binds the layout_progress_text layout: a ConstraintLayout root holding a RingView and a
 * TextView, both required. inflate creates the tree and delegates to bind, which returns the
 * binding or throws NullPointerException naming the first missing child.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.author.R;
import com.lemon.author.view.RingView;

public final class LayoutProgressTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RingView layoutRing;

  @NonNull
  public final TextView layoutTv;

  private LayoutProgressTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RingView layoutRing, @NonNull TextView layoutTv) {
    this.rootView = rootView;
    this.layoutRing = layoutRing;
    this.layoutTv = layoutTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so parent only provides layout params. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // layout_ring is checked before layout_tv, so when both are absent the error names
    // layout_ring.
    missingId: {
      id = R.id.layout_ring;
      RingView layoutRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRing == null) {
        break missingId;
      }

      id = R.id.layout_tv;
      TextView layoutTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTv == null) {
        break missingId;
      }

      // Casting here requires the layout's root to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new LayoutProgressTextBinding((ConstraintLayout) rootView, layoutRing, layoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
