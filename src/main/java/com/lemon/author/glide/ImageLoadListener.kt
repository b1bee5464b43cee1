/*
 * Glide listener that copies each successfully loaded drawable into the shared memory cache as a
 * bitmap, keyed by the request's URI string. SvgAssetFetcher reads that same cache by the same
 * key. Both callbacks return false, so Glide still delivers the result or error to the target as
 * usual.
 */
package com.lemon.author.glide

import android.graphics.drawable.Drawable
import android.net.Uri
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Any model that is neither a UriModel nor a Uri leaves path empty and is cached under the
        // literal key "null", overwriting the previous entry there.
        var path:String = ""
        if (model is SvgAssetLoader.UriModel) {
            path = model.uri.toString()
        }
        if (model is Uri) {
            path = model.toString()
        }

        if (path.isNotEmpty()) {
            CacheMemoryUtils.getInstance().put(path, ImageUtils.drawable2Bitmap(resource))
        }else {
            CacheMemoryUtils.getInstance().put("null", ImageUtils.drawable2Bitmap(resource))
        }
        return false
    }

}
