/*
 * Checks the app's custom views: the title bar as used in WebViewActivity and in a layout, setting
 * rows inflated from ActivitySettingBinding, and ShapeView and ShapeTextView built from attribute
 * sets. It also checks the equality that FunctionObserver needs so LiveData can remove it. Small
 * View extensions read text, visibility and a drawable's source resource. Each row's state is then
 * compared as one list, in the order of the ids given. Views are inflated with a real activity's
 * inflater, so theme attributes and resources resolve.
 */
package com.lemon.author.layout

import android.graphics.Color
import android.graphics.drawable.GradientDrawable.Orientation
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.belrinia.ui.view.ShapeTextView
import com.belrinia.ui.view.ShapeView
import com.blankj.utilcode.util.BarUtils
import com.lemon.author.R
import com.lemon.author.activity.FunctionObserver
import com.lemon.author.activity.WebViewActivity
import com.lemon.author.databinding.ActivitySettingBinding
import com.lemon.author.databinding.ActivitySystemIconBinding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The custom views' attributes and rules, and FunctionObserver's equality. */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    /**
     * A getter, so each access reads the application of the current test's sandbox.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Robolectric's drawable shadow keeps the resource id the drawable was loaded from, so icons
     * are compared by id rather than by pixels.
     */
    private fun View.iconRes(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun titleBarShowsBackIconStatusBarPaddingAndLayoutTexts() {
        val intent = WebViewActivity.createIntentWithTitle(app, "about:blank", "Privacy")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val bar = web.binding.layoutTitle
        assertEquals(R.drawable.ic_back, bar.iconRes(R.id.layout_iv_left_icon))
        assertFalse(bar.shown(R.id.layout_iv_right_icon))
        // The bar's top padding must equal the status bar height, and that height must be
        // positive, or zero padding would pass as well.
        assertTrue(bar.paddingTop > 0 && bar.paddingTop == BarUtils.getStatusBarHeight())

        // Texts from the layout's attributes.
        val icons = ActivitySystemIconBinding.inflate(web.layoutInflater).layoutTitleBar
        // Results follow the id order: title from the string resource, right text "Done", and an
        // empty left text.
        assertEquals(listOf(web.getString(R.string.system_icons), "Done", ""),
            listOf(R.id.layout_tv_title, R.id.layout_tv_right_text, R.id.layout_tv_left_text).map { icons.text(it) })
    }

    @Test
    fun settingRowsFollowTheirTypeEndsAndCheck() {
        val context = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        val setting = ActivitySettingBinding.inflate(context.layoutInflater)
        // The expected radius is cut to whole pixels before use; for example, a 12.75 px dimension
        // is expected as 12f.
        val r = context.resources.getDimension(R.dimen.radius_small).toInt().toFloat()
        // cornerRadii holds eight floats, an x and a y radius per corner in the order LT, RT, RB,
        // LB.
        fun radii(row: View) = row.findViewById<ShapeView>(R.id.layout_iv_bg).mDrawable.cornerRadii

        // Type 2, first of its group: the check only, rounded at the top.
        val lock = setting.menuAutoLock
        assertEquals("App lock", lock.text(R.id.layout_tv_title))
        assertEquals(R.drawable.icon_multi_system, lock.iconRes(R.id.layout_iv_icon))
        assertEquals(listOf(false, false, true),
            listOf(R.id.layout_tv_desc, R.id.layout_iv_arrow, R.id.layout_iv_check).map { lock.shown(it) })
        // The first four values are the top-left and top-right corners, so only the top is
        // rounded.
        assertArrayEquals(floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f), radii(lock), 0f)

        // Type 1, last of its group: description and arrow, rounded at the bottom.
        val deleted = setting.menuRecentlyDelete
        // setDesc writes into the description view, which this type of row shows.
        deleted.setDesc("3")
        assertEquals("3", deleted.text(R.id.layout_tv_desc))
        assertEquals(listOf(true, true, false),
            listOf(R.id.layout_tv_desc, R.id.layout_iv_arrow, R.id.layout_iv_check).map { deleted.shown(it) })
        assertArrayEquals(floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r), radii(deleted), 0f)

        // setCheck reports like a tap; a tap flips the state first.
        val reported = mutableListOf<Boolean>()
        lock.onCheckListener = { reported += it }
        lock.setCheck(true)
        val check = lock.findViewById<View>(R.id.layout_iv_check)
        assertTrue(check.isSelected)
        check.performClick()
        // setCheck(true) reports true, then the tap flips to false and reports false, so exactly
        // two values arrive in that order.
        assertEquals(listOf(true, false), reported)
        assertFalse(check.isSelected)
    }

    @Test
    fun shapeViewsTakeCornersInTheirOrderAndGradientAngles() {
        // Sizes are given in px so that no density scaling changes the expected radii.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ShapeView_radius, "8px")
            .addAttribute(R.attr.ShapeView_leftBottomRadius, "2px")
            .addAttribute(R.attr.ShapeView_fillColor, "#00ff00")
            .addAttribute(R.attr.ShapeView_gradientStartColor, "#ff0000")
            .addAttribute(R.attr.ShapeView_gradientEndColor, "#0000ff")
            .addAttribute(R.attr.ShapeView_gradientAngle, "45")
            .build()
        val view = ShapeView(app, attrs)
        val drawable = view.mDrawable
        // Corners go LT, RT, RB, LB; no centre colour gives two colours, and a gradient wins over the fill.
        assertArrayEquals(floatArrayOf(8f, 8f, 8f, 8f, 8f, 8f, 2f, 2f), drawable.cornerRadii, 0f)
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), drawable.colors)
        // 45 degrees gives bottom-left to top-right.
        assertEquals(Orientation.BL_TR, drawable.orientation)
        // 450 is expected to act as 90, which gives bottom to top.
        view.setGradientAngle(450)
        assertEquals(Orientation.BOTTOM_TOP, drawable.orientation)
        // -90 is expected to land on the same orientation as 90 and 450.
        view.setGradientAngle(-90)
        assertEquals(Orientation.BOTTOM_TOP, drawable.orientation)
        // The arguments map to corners as LT, LB, RT, RB; tracing the array, 1 is top-left, 3
        // top-right, 4 bottom-right and 2 bottom-left.
        view.setCornerRadii(1, 2, 3, 4)
        assertArrayEquals(floatArrayOf(1f, 1f, 3f, 3f, 4f, 4f, 2f, 2f), drawable.cornerRadii, 0f)

        val text = ShapeTextView(app, Robolectric.buildAttributeSet().build())
        // With no attributes at all, ShapeTextView centres its text.
        assertEquals(Gravity.CENTER, text.gravity)
        text.setCornerRadii(1, 2, 3, 4)
        text.setGradientAngle(315)
        // ShapeTextView takes corner arguments in the same order as ShapeView.
        assertArrayEquals(floatArrayOf(1f, 1f, 3f, 3f, 4f, 4f, 2f, 2f), text.mDrawable.cornerRadii, 0f)
        // 315 degrees gives top-left to bottom-right.
        assertEquals(Orientation.TL_BR, text.mDrawable.orientation)
    }

    @Test
    fun functionObserversOfOneFunctionAreOneObserver() {
        val seen = mutableListOf<String>()
        val function: (String) -> Unit = { seen += it }
        // Two wrappers around the same lambda must compare equal, because removal below uses a
        // fresh wrapper.
        assertEquals(FunctionObserver(function), FunctionObserver(function))

        val data = MutableLiveData<String>()
        data.observeForever(FunctionObserver(function))
        data.value = "a"
        // Removing through a new wrapper works only by equality; afterwards "b" is not delivered
        // and no observer remains.
        data.removeObserver(FunctionObserver(function))
        data.value = "b"
        assertEquals(listOf("a"), seen)
        assertFalse(data.hasObservers())
    }
}
