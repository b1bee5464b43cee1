package ext

import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.glide.GlideKt
import com.lemon.author.R
import com.lemon.author.glide.ImageLoadListener
import com.lemon.author.glide.SvgAssetLoader

/** True while VISIBLE; setting true shows the view, false makes it GONE. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** True while GONE; setting true hides the view (GONE), false shows it. */
var View.gone: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }

/** VISIBLE for true, GONE for false. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Loads an account or system icon through Glide: an SVG under android_asset goes through
 * [SvgAssetLoader], anything else (content, file uris) is loaded as is. A null uri clears the view
 * to the placeholder icon.
 */
fun ImageView.loadIcon(uri: Uri?) {
    val requests = GlideKt.with(this)
    if (uri == null) {
        requests.clear(this)
        setImageResource(R.drawable.icon_multi_system)
        return
    }
    val path = uri.path.orEmpty()
    val model: Any = if (path.contains("android_asset") && path.endsWith(".svg")) {
        SvgAssetLoader.UriModel(uri)
    } else {
        uri
    }
    requests.load(model)
        .listener(ImageLoadListener())
        .into(this)
}
