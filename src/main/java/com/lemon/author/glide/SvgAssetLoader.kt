/*
 * Glide model loader that turns SVG files in the asset folder, wrapped as UriModel, into bitmaps.
 * Glide first calls handles(), which accepts only paths containing "android_asset" and ending in
 * ".svg". It then calls buildLoadData(), whose fetcher checks the shared memory cache under the
 * URI string. On a miss, the fetcher parses the asset with AndroidSVG, rasterises it and caches it
 * under that key, which ImageLoadListener also writes. UriModel doubles as the load's cache key,
 * with equality, hashing and digest all based on the URI string, and Factory supplies the loader
 * to Glide.
 */
package com.lemon.author.glide

import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.Model
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import java.security.MessageDigest

class SvgAssetLoader : ModelLoader<SvgAssetLoader.UriModel, Bitmap> {
    override fun buildLoadData(
        model: UriModel,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap> {
        // The requested width and height are ignored, so the bitmap comes out at the SVG's own
        // rendered size.
        return ModelLoader.LoadData(model, SvgAssetFetcher(model))
    }

    override fun handles(model: UriModel): Boolean {
        // Any exception while reading the path rejects the model instead of failing the load.
        return try {
            val path = model.uri.path
            path != null &&
                    path.contains("android_asset") &&
                    path.endsWith(".svg")
        } catch (e: Throwable) {
            false
        }
    }

    class SvgAssetFetcher(private val model: UriModel) : DataFetcher<Bitmap> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
            val path = model.uri.toString()
            // A cached bitmap, whether put there by this fetcher or by ImageLoadListener, is
            // returned without touching the assets.
            val bitmap = CacheMemoryUtils.getInstance().get(path)as Bitmap?
            if (bitmap != null ) {
                callback.onDataReady(bitmap)
            }else {
                // Keeps only the part after "/android_asset/", so /android_asset/icons/a.svg opens
                // icons/a.svg from the app's assets.
                model.uri.path
                    .orEmpty()
                    .substringAfter("/android_asset/")
                    .let { Utils.getApp().assets.open(it) }
                    .use { input ->
                        val svg = SVG.getFromInputStream(input).renderToPicture(RenderOptions())
                        val drawable = PictureDrawable(svg)
                        val bitmap = ImageUtils.drawable2Bitmap(drawable)
                        CacheMemoryUtils.getInstance().put(path, bitmap)
                        callback.onDataReady(bitmap)
                    }
            }
        }

        /**
         * All work happens synchronously inside loadData, so there is nothing to cancel or
         * release.
         */
        override fun cancel() = Unit

        override fun cleanup() = Unit

        override fun getDataClass(): Class<Bitmap> {
            return Bitmap::class.java
        }

        override fun getDataSource(): DataSource {
            return DataSource.LOCAL
        }
    }

    class UriModel(val uri: Uri) : Model, Key {
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // Writes the URI string bytes, which matches equals and hashCode, so equal models
            // share disk and memory cache entries.
            messageDigest.update(uri.toString().toByteArray())
        }

        override fun isEquivalentTo(other: Any?): Boolean {
            return other is UriModel && uri.toString() == other.uri.toString()
        }

        override fun equals(other: Any?): Boolean {
            return other is UriModel && uri.toString() == other.uri.toString()
        }

        override fun hashCode(): Int {
            return uri.toString().hashCode()
        }
    }

    /**
     * Gives Glide a [SvgAssetLoader]; the app's Glide module registers it for [UriModel] to Bitmap.
     */
    class Factory : ModelLoaderFactory<UriModel, Bitmap> {
        /**
         * Returns a new loader on each call; the loader holds no state of its own.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<UriModel, Bitmap> {
            return SvgAssetLoader()
        }

        override fun teardown() = Unit
    }

}
