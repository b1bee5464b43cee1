// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is not served here):
// the interface every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views; getRoot() gives the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
