/*
 * Gives typed access to the dialog_selector layout: a list, a cancel button and a title. Both
 * inflate methods create the layout and pass it to bind. bind finds the three children by id in
 * order and builds the object only when all are found, so its fields are never null.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>Auto generated ViewBinding Class.</p>
 */
public final class DialogSelectorBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView rv;

	@NonNull
	public final ShapeTextView tvCancel;

	@NonNull
	public final TextView tvTitle;

	private DialogSelectorBinding(
	@NonNull LinearLayout rootView,
	@NonNull RecyclerView rv,
	@NonNull ShapeTextView tvCancel,
	@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.rv = rv;
		this.tvCancel = tvCancel;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogSelectorBinding bind(@NonNull View rootView) {
		// The list is checked first; if rv is missing, id stays R.id.rv and the error names it
		// without looking up tv_cancel or tv_title.
		int id;
		id = R.id.rv;
		RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
		if (rv != null) {
			id = R.id.tv_cancel;
			ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
			if (tvCancel != null) {
				id = R.id.tv_title;
				TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
				if (tvTitle != null) {
					// The root must be a LinearLayout, or this cast throws.
					return new DialogSelectorBinding((LinearLayout) rootView, rv, tvCancel,
							tvTitle);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated detached, with parent used only for layout params; addView below needs a
		// non-null parent when attachToParent is true.
		View view = inflater.inflate(R.layout.dialog_selector, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
