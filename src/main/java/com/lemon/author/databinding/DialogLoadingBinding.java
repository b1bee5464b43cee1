/*
 * Gives typed access to the dialog_loading layout: a background shape, a loading image and a
 * message. Both inflate methods create the layout and pass it to bind, which looks up the three
 * children by id and builds the object only when all are found.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrinia.ui.view.ShapeView;
import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>Auto generated ViewBinding Class.</p>
 */
public final class DialogLoadingBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ShapeView bg;

	@NonNull
	public final ImageView ivLoading;

	@NonNull
	public final TextView tvMsg;

	private DialogLoadingBinding(
	@NonNull ConstraintLayout rootView,
	@NonNull ShapeView bg,
	@NonNull ImageView ivLoading,
	@NonNull TextView tvMsg) {
		this.rootView = rootView;
		this.bg = bg;
		this.ivLoading = ivLoading;
		this.tvMsg = tvMsg;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogLoadingBinding bind(@NonNull View rootView) {
		// On a failed lookup, control drops out of every nested if with id still set to that view,
		// so the error below reports it. For example, a missing iv_loading gives its resource name
		// even though tv_msg was never checked.
		int id;
		id = R.id.bg;
		ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
		if (bg != null) {
			id = R.id.iv_loading;
			ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivLoading != null) {
				id = R.id.tv_msg;
				TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
				if (tvMsg != null) {
					return new DialogLoadingBinding((ConstraintLayout) rootView, bg, ivLoading,
							tvMsg);
				}
			}
		}
		// getResourceName turns the numeric id into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent true and a null parent, addView throws NullPointerException.
		View view = inflater.inflate(R.layout.dialog_loading, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
