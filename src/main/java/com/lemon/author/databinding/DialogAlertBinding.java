/*
 * Gives typed access to the dialog_alert layout: a confirm button, a message and a title. Both
 * inflate methods create the layout and pass it to bind. bind finds the three children by id in
 * that order and builds the object only when all are present, so its fields are never null.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>Auto generated ViewBinding Class.</p>
 */
public final class DialogAlertBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ShapeTextView tvConfirm;

	@NonNull
	public final TextView tvMsg;

	@NonNull
	public final TextView tvTitle;

	private DialogAlertBinding(
	@NonNull ConstraintLayout rootView,
	@NonNull ShapeTextView tvConfirm,
	@NonNull TextView tvMsg,
	@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.tvConfirm = tvConfirm;
		this.tvMsg = tvMsg;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogAlertBinding bind(@NonNull View rootView) {
		// Lookups are nested so each runs only after the previous one succeeded. id tracks the
		// current one, so if tv_msg is missing the error names tv_msg even when tv_title is
		// missing too.
		int id;
		id = R.id.tv_confirm;
		ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
		if (tvConfirm != null) {
			id = R.id.tv_msg;
			TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvMsg != null) {
				id = R.id.tv_title;
				TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
				if (tvTitle != null) {
					// The root must be a ConstraintLayout, or this cast throws.
					return new DialogAlertBinding((ConstraintLayout) rootView, tvConfirm, tvMsg,
							tvTitle);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		// The view is created detached and added to parent only on request, so it is added at most
		// once.
		View view = inflater.inflate(R.layout.dialog_alert, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
