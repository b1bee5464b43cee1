/*
 * Keeps an in-memory list of the icon files under assets/icon, sorted by name, and draws
 * progress-ring bitmaps ahead of time. loadAssetIcons must run before any lookup, or every search
 * sees an empty list. It refills the list, then starts a coroutine that draws 30 normal and 30
 * alarm rings into CacheMemoryUtils under "progress:n" and "alarmProgress:n". loadCachedBitmap
 * reads those keys back and returns null for any ring not yet drawn. Every drawing reuses one lazy
 * Canvas and one lazy Paint.
 */
package com.lemon.author

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.SizeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SystemIconManager {
    /**
     * name is the file name with ".svg"/".png" removed; fileUri points into android_asset/icon.
     */
    data class SystemIcon(val name: String, val fileUri: Uri)

    class NameComparator : Comparator<SystemIcon> {
        /**
         * compareValues places a null name before any non-null name.
         */
        override fun compare(o1: SystemIcon?, o2: SystemIcon?): Int{
            return compareValues(o1?.name,o2?.name)
        }
    }

    private val scope = MainScope()
    private val icons = mutableListOf<SystemIcon>()

    /**
     * Returns the backing mutable list itself, so callers see later reloads.
     */
    fun getIcons(): List<SystemIcon> = icons

    fun searchIcons(name: String): List<SystemIcon> {
        // Each space-separated word is escaped and the words are joined with ".*". For example,
        // "red fox" matches "Big Red Arctic Fox" but not "Fox Red", because the words must appear
        // in the typed order.
        val containsAllWords = name.split(" ").joinToString(".*") { Regex.escape(it) }
        val expr = "(?i).*$containsAllWords.*"
        return icons.filter {
            Regex(expr).matches(it.name)
        }
    }

    fun findIconContaining(service: String): SystemIcon? {
        // The icon that sorts first among those containing service wins.
        return icons.firstOrNull {
            it.name.contains(service, ignoreCase = true)
        }
    }

    fun findIconByName(iconName: String): SystemIcon? {
        return icons.firstOrNull { it.name.equals(iconName, ignoreCase = true) }
    }

    /**
     * Same match as findIconContaining, returning only the name.
     */
    fun findIconName(service: String): String? {
        return icons.firstOrNull {
            it.name.contains(service, ignoreCase = true)
        }?.name
    }

    fun loadCachedBitmap(key: Int, isAlarm: Boolean): Bitmap? {
        // Returns null if the background loop has not stored this key yet, if key is outside
        // 1..30, or if the read or cast throws.
        val cacheKey = if (!isAlarm) "progress:${key}" else "alarmProgress:${key}"
        return try {
            CacheMemoryUtils.getInstance().get(cacheKey) as Bitmap?
        }
        catch (e: Throwable){
            null
        }
    }

    fun loadAssetIcons(context: Context) {
        // Loading again (each new Application, as in every Robolectric test) replaces the list.
        icons.clear()
        // A null result from assets.list leaves the list empty.
        context.assets.list("icon")?.forEach { file ->
            val fileName = file.replace(".svg","").replace(".png","").trim()
            val fileUri = Uri.parse("file:///android_asset/icon/$file")
            icons.add(SystemIcon(fileName, fileUri))
        }
        if(icons.size>1){
            icons.sortWith(NameComparator())
        }
        // 预先绘制 1-30 的进度图标并放入缓存
        scope.launch {
            withContext(Dispatchers.Default){
                // Covers counts 1 to 30, matching the 30 used as the full ring in
                // drawProgressIcon.
                for(i in 1 until 31){
                    val progressKey = "progress:${i}"
                    val alarmProgressKey = "alarmProgress:${i}"
                    CacheMemoryUtils.getInstance().put(progressKey, drawProgressIcon(i, false))
                    CacheMemoryUtils.getInstance().put(alarmProgressKey, drawProgressIcon(i, true))
                }
            }
        }
    }

    private val canvas by lazy {
        Canvas()
    }
    private val paint by lazy {
        Paint()
    }
    private fun drawProgressIcon(count: Int, isAlarm: Boolean): Bitmap {
        // The shared Paint is reset on each call, because every call changes its color and cap.
        paint.apply {
            isAntiAlias = true
            style =  Paint.Style.STROKE
            strokeWidth = SizeUtils.dp2px(4f).toFloat()
        }
        val width = SizeUtils.dp2px(28f)
        val height = width
        // Insetting by half the stroke keeps the ring inside the bitmap: with a 4dp stroke on
        // 28dp, the oval spans 2dp to 26dp.
        val paddingTop = paint.strokeWidth/2
        val paddingLeft = paint.strokeWidth/2
        val paddingBottom = height.toFloat() - paint.strokeWidth/2
        val paddingRight = width.toFloat() - paint.strokeWidth/2
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        // A full grey track is drawn first, and the colored arc is drawn over it.
        paint.color = Utils.getApp().getColor(R.color.textColor4)
        canvas.drawOval(paddingLeft, paddingTop, paddingRight, paddingBottom, paint)
        val maxCount = 100
        // maxCount cancels out, so the angle is count/30 of 360: a count of 15 gives 180°, and 30
        // gives a full circle.
        val sweepAngle = (count.toFloat()/30 * maxCount/maxCount * 360)
        if(isAlarm){
            paint.color = Utils.getApp().getColor(R.color.alarmColor)
        }
        else{
            paint.color = Utils.getApp().getColor(R.color.mainColor)
        }
        paint.strokeCap = Paint.Cap.ROUND
        // 90° is the bottom of the ring, and the arc sweeps clockwise from there with round ends.
        canvas.drawArc(paddingLeft, paddingTop, paddingRight, paddingBottom, 90f, sweepAngle, false, paint)

        return bitmap
    }
}
