/*
 * Gives typed access to the dialog_alert_with_button layout: cancel and confirm buttons, a message
 * and a title. Both inflate methods create the layout and pass it to bind. bind checks the four
 * children by id in a fixed order and builds the object only when every one is found.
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
public final class DialogAlertWithButtonBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ShapeTextView tvCancel;

	@NonNull
	public final ShapeTextView tvConfirm;

	@NonNull
	public final TextView tvMsg;

	@NonNull
	public final TextView tvTitle;

	private DialogAlertWithButtonBinding(
	@NonNull ConstraintLayout rootView,
	@NonNull ShapeTextView tvCancel,
	@NonNull ShapeTextView tvConfirm,
	@NonNull TextView tvMsg,
	@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.tvCancel = tvCancel;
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
	public static DialogAlertWithButtonBinding bind(@NonNull View rootView) {
		// id is updated before each lookup and read only on failure. The NullPointerException
		// therefore names the first missing view in the order tv_cancel, tv_confirm, tv_msg,
		// tv_title; a layout missing only tv_title yields a message ending in that view's resource
		// name.
		int id;
		id = R.id.tv_cancel;
		ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
		if (tvCancel != null) {
			id = R.id.tv_confirm;
			ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
			if (tvConfirm != null) {
				id = R.id.tv_msg;
				TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
				if (tvMsg != null) {
					id = R.id.tv_title;
					TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
					if (tvTitle != null) {
						// Only reached with all four views non-null; the root is cast to
						// ConstraintLayout, which throws for any other root type.
						return new DialogAlertWithButtonBinding((ConstraintLayout) rootView,
								tvCancel, tvConfirm, tvMsg, tvTitle);
					}
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogAlertWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
		// Shorthand for inflating without a parent, leaving the view detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogAlertWithButtonBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.dialog_alert_with_button, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
