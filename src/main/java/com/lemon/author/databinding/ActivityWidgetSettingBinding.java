/*
 * Gives typed access to the activity_widget_setting layout, whose only required child is its title
 * bar. Both inflate methods create the layout and pass it to bind, which builds the object only
 * when the title_bar view is found.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ActivityWidgetSettingBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TitleBarLayout titleBar;

	private ActivityWidgetSettingBinding(
	@NonNull LinearLayout rootView,
	@NonNull TitleBarLayout titleBar) {
		this.rootView = rootView;
		this.titleBar = titleBar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Throws NullPointerException naming title_bar when no descendant has that id, and
	 * ClassCastException if the given root is not a LinearLayout.
	 */
	@NonNull
	public static ActivityWidgetSettingBinding bind(@NonNull View rootView) {
		int id;
		id = R.id.title_bar;
		TitleBarLayout titleBar = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
		if (titleBar != null) {
			return new ActivityWidgetSettingBinding((LinearLayout) rootView, titleBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable ViewGroup parent, boolean attachToParent) {
		// parent is used here only for layout params; when attachToParent is true it must be
		// non-null, since addView is then called on it.
		View view = inflater.inflate(R.layout.activity_widget_setting, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
