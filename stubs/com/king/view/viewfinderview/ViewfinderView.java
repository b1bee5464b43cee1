// Stand-in for king's ViewfinderView (the viewfinderview library is not served here): a plain stand-in view, so the
// layouts and binding classes that name it can be inflated; it adds nothing to View.
package com.king.view.viewfinderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
