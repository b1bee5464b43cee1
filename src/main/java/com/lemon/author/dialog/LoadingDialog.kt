/*
 * A non-cancelable progress dialog that spins an icon while it is shown. onCreate builds the
 * animator, onStart resets the text to the loading string and starts the animator, and onStop
 * cancels it.
 */
package com.lemon.author.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : CCBaseDialog<DialogLoadingBinding>(context) {

    /**
     * Ignored when the dialog is not showing. Because onStart resets the text, call this after
     * show.
     */
    fun showMessage(msg: String) {
        if (isShowing) {
            binding.tvMsg.text = msg
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Going from -90 to 270 degrees is one full turn per 1200 ms cycle. Each turn slows toward
        // its end, and the cycle repeats until onStop cancels it.
        loadingAnimator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", -90f, 270f)
        loadingAnimator.duration = 1200
        loadingAnimator.interpolator = DecelerateInterpolator()
        loadingAnimator.repeatCount = ValueAnimator.INFINITE
    }

    private lateinit var loadingAnimator: ObjectAnimator

    override fun onStart() {
        super.onStart()

        binding.tvMsg.text = hostContext.getString(R.string.loading)

        loadingAnimator.start()
    }

    override fun onStop() {
        super.onStop()

        loadingAnimator.cancel()
    }

}
