/*
 * Gives typed access to the dialog_rate layout: a close icon, a star container and an OK button.
 * Both inflate methods create the layout and pass it to bind. bind finds the three children by id
 * in order and builds the object only when all exist; its root is a FrameLayout.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>Auto generated ViewBinding Class.</p>
 */
public final class DialogRateBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final LinearLayout layoutStar;

	@NonNull
	public final ShapeTextView tvOk;

	private DialogRateBinding(
	@NonNull FrameLayout rootView,
	@NonNull ImageView ivClose,
	@NonNull LinearLayout layoutStar,
	@NonNull ShapeTextView tvOk) {
		this.rootView = rootView;
		this.ivClose = ivClose;
		this.layoutStar = layoutStar;
		this.tvOk = tvOk;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogRateBinding bind(@NonNull View rootView) {
		// id names the lookup in progress. When one returns null the nested ifs fall through and
		// the exception names that id, so a missing layout_star is reported before tv_ok is
		// checked.
		int id;
		id = R.id.iv_close;
		ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
		if (ivClose != null) {
			id = R.id.layout_star;
			LinearLayout layoutStar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (layoutStar != null) {
				id = R.id.tv_ok;
				ShapeTextView tvOk = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
				if (tvOk != null) {
					// The cast to FrameLayout throws ClassCastException if the layout root is
					// another type.
					return new DialogRateBinding((FrameLayout) rootView, ivClose, layoutStar,
							tvOk);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		// parent only supplies layout params at inflation; the view is added to it below only when
		// asked.
		View view = inflater.inflate(R.layout.dialog_rate, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
