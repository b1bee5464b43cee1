/*
 * Gives typed access to the dialog_success layout: an included account section, a text view and a
 * done button. Both inflate methods create the layout and pass it to bind. bind finds the account
 * section by id and wraps it in its own ItemAccountBinding before looking up the other two
 * children, building the object only when all are found.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>Auto generated ViewBinding Class.</p>
 */
public final class DialogSuccessBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	/**
	 * Binding for the included account section, made by ItemAccountBinding.bind on the view with
	 * id layout_account, not the view itself.
	 */
	@NonNull
	public final ItemAccountBinding layoutAccount;

	@NonNull
	public final TextView tvChangIcon;

	@NonNull
	public final ShapeTextView tvDone;

	private DialogSuccessBinding(
	@NonNull FrameLayout rootView,
	@NonNull ItemAccountBinding layoutAccount,
	@NonNull TextView tvChangIcon,
	@NonNull ShapeTextView tvDone) {
		this.rootView = rootView;
		this.layoutAccount = layoutAccount;
		this.tvChangIcon = tvChangIcon;
		this.tvDone = tvDone;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogSuccessBinding bind(@NonNull View rootView) {
		int id;
		id = R.id.layout_account;
		// Fetched as a plain View since it is handed to ItemAccountBinding.bind rather than
		// stored; that call runs before tv_chang_icon and tv_done are checked.
		View layoutAccount = ViewBindings.findChildViewById(rootView, id);
		if (layoutAccount != null) {
			ItemAccountBinding binding_layoutAccount = ItemAccountBinding.bind(layoutAccount);
			id = R.id.tv_chang_icon;
			TextView tvChangIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvChangIcon != null) {
				id = R.id.tv_done;
				ShapeTextView tvDone = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
				if (tvDone != null) {
					return new DialogSuccessBinding((FrameLayout) rootView,
							binding_layoutAccount, tvChangIcon, tvDone);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		// Attached to parent only when attachToParent is true, which then needs a non-null parent.
		View view = inflater.inflate(R.layout.dialog_success, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
