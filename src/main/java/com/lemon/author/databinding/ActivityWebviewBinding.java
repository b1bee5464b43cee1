/*
 * Gives typed access to the activity_webview layout's title bar and WebView. Both inflate methods
 * create the layout and pass it to bind, which looks up the two children by id in order and builds
 * the object only if both exist.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lemon.author.R;
import com.lemon.author.layout.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>Auto generated ViewBinding Class.</p>
 */
public final class ActivityWebviewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TitleBarLayout layoutTitle;

	@NonNull
	public final WebView wv;

	private ActivityWebviewBinding(
	@NonNull LinearLayout rootView,
	@NonNull TitleBarLayout layoutTitle,
	@NonNull WebView wv) {
		this.rootView = rootView;
		this.layoutTitle = layoutTitle;
		this.wv = wv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityWebviewBinding bind(@NonNull View rootView) {
		// If layout_title is missing, id still holds its value when the ifs fall through, so the
		// thrown message names the first view not found, and wv is never looked up.
		int id;
		id = R.id.layout_title;
		TitleBarLayout layoutTitle = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
		if (layoutTitle != null) {
			id = R.id.wv;
			WebView wv = (WebView) ViewBindings.findChildViewById(rootView, id);
			if (wv != null) {
				return new ActivityWebviewBinding((LinearLayout) rootView, layoutTitle, wv);
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent and false, so the root is neither attached nor given parent layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_webview, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
