// Stand-in for CameraX's PreviewView (camera-view is not served here): a plain stand-in view, so the
// layouts and binding classes that name it can be inflated; it adds nothing to FrameLayout.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
