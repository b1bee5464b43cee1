/*
 * Gives typed access to the activity_system_icon layout: a search field, a clear icon, a title
 * bar, a refresh container and a list. Both inflate methods create the layout and pass it to bind.
 * bind looks up each required child by id and builds the object only when all five are found, so
 * its fields are never null.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belrinia.ui.view.ShapeEditView;
import com.lemon.author.R;
import com.lemon.author.layout.TitleBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>Auto generated ViewBinding Class.</p>
 */
public final class ActivitySystemIconBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ShapeEditView etSearch;

	@NonNull
	public final ImageView ivClear;

	@NonNull
	public final TitleBarLayout layoutTitleBar;

	@NonNull
	public final SmartRefreshLayout refresh;

	@NonNull
	public final RecyclerView rv;

	private ActivitySystemIconBinding(
	@NonNull LinearLayout rootView,
	@NonNull ShapeEditView etSearch,
	@NonNull ImageView ivClear,
	@NonNull TitleBarLayout layoutTitleBar,
	@NonNull SmartRefreshLayout refresh,
	@NonNull RecyclerView rv) {
		this.rootView = rootView;
		this.etSearch = etSearch;
		this.ivClear = ivClear;
		this.layoutTitleBar = layoutTitleBar;
		this.refresh = refresh;
		this.rv = rv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySystemIconBinding bind(@NonNull View rootView) {
		// id holds the id of the lookup last tried, so when a lookup returns null the error below
		// names that view. For example, with layout_title_bar absent, id is still
		// R.id.layout_title_bar when the nested ifs fall through.
		int id;
		id = R.id.et_search;
		ShapeEditView etSearch = (ShapeEditView) ViewBindings.findChildViewById(rootView, id);
		if (etSearch != null) {
			id = R.id.iv_clear;
			ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivClear != null) {
				id = R.id.layout_title_bar;
				TitleBarLayout layoutTitleBar = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
				if (layoutTitleBar != null) {
					id = R.id.refresh;
					SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
					if (refresh != null) {
						id = R.id.rv;
						RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
						if (rv != null) {
							// Reached only after all five lookups succeed; the cast throws
							// ClassCastException if the layout root is not a LinearLayout.
							return new ActivitySystemIconBinding((LinearLayout) rootView, etSearch,
									ivClear, layoutTitleBar, refresh, rv);
						}
					}
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivitySystemIconBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySystemIconBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with parent but false builds layout params from the parent without adding the
		// view, which is added only below; attachToParent true with a null parent makes addView
		// throw.
		View view = inflater.inflate(R.layout.activity_system_icon, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
