// Stand-in for daimajia's SwipeLayout (AndroidSwipeLayout is not served here): a plain stand-in view, so the
// layouts and binding classes that name it can be inflated; it adds nothing to FrameLayout.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
