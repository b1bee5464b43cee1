/*
 * Provides a shared base for view-binding activities. It locks portrait orientation and sets a
 * transparent, light-mode status bar before the parent's onCreate runs, then calls initViews for
 * subclasses. A press outside the focused text field hides the soft keyboard. Each resume
 * re-queries purchases. The activity watches the app view model's prompt flag and lays a blurred
 * snapshot over the window while the flag is true, except in LockActivity. The dialogs are built
 * lazily on first access.
 */
package com.lemon.author.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils.view2Bitmap
import com.belrinia.base.activity.CCBaseActivity
import com.lemon.author.BillManager
import com.lemon.author.dialog.AlertDialog
import com.lemon.author.dialog.AlertWithButtonDialog
import com.lemon.author.dialog.LoadingDialog
import com.lemon.author.dialog.RateDialog
import app.widget.AppHelper
import helper.ViewAnimationHelper
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<T : ViewBinding> : CCBaseActivity<T>() {

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    val alertWithButtonDialog: AlertWithButtonDialog by lazy { AlertWithButtonDialog(this) }

    val alertDialog: AlertDialog by lazy { AlertDialog(this) }

    val rateDialog: RateDialog by lazy { RateDialog(this) }

    private val blurIv: ImageView by lazy { ImageView(this) }

    /**
     * Returns true only when the focused view is an EditText and the raw screen point falls
     * outside its bounds. The comparisons are strict, so a point exactly on an edge counts as
     * outside. For example, with left 100 and width 200, rawX 300 is outside.
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + v.width
            val bottom = top + v.height
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    open fun onTouchOutside() {}

    fun refreshBilling() {
        BillManager.queryPurchases()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so moves and lifts in the same gesture do not hide the
        // keyboard again. The event always goes on to super, so the touch itself still reaches its
        // target.
        if (ev.action == MotionEvent.ACTION_DOWN && isTouchOutsideEditText(
                currentFocus,
                ev
            )
        ) {
            onTouchOutside()
            KeyboardUtils.hideSoftInput(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
        initViews()
        AppHelper.appViewModel(this).promptShowing().observe(this) { locking ->
            if (this is LockActivity) return@observe
            (this.window.decorView as? FrameLayout)?.run {
                // Removal happens at once on an unlocked emission, while the add waits for the
                // delay and the re-check below.
                if (!locking) removeView(blurIv)
                if (locking) {
                    // Cover the window with a blurred snapshot while locked
                    activityScope.launch {
                        delay(100L)
                        // There is one overlay view per activity, so a repeated true emission must
                        // not add it a second time, nor may one unlocked during the delay add it.
                        val stillLocked = AppHelper.appViewModel(this@BaseActivity).promptShowing().value
                        if (blurIv.parent != null || stillLocked != true) return@launch
                        // The snapshot is taken while blurIv is still detached, so the overlay
                        // never appears inside its own blurred image.
                        val blurBitmap = ImageUtils.fastBlur(
                            view2Bitmap(this@BaseActivity.window.decorView),
                            1.0f, 25.0f, true
                        )
                        blurIv.setImageBitmap(blurBitmap)
                        addView(blurIv)
                        ViewAnimationHelper.fadeIn(blurIv, 0f, 1f, 100L)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Purchases are re-queried on every return to the foreground, not only on first creation.
        refreshBilling()
    }

    open fun initViews() {

    }

}
