/*
 * Bottom-anchored rating dialog in which the children of layoutStar act as a 1-based star picker
 * and tvOk submits the rating. onStart clears the rating every time the dialog starts. Tapping a
 * star sets the rating and restyles tvOk. Close and submit each record the outcome in AppSettings,
 * dismiss, and then fire their callback. show() does nothing once AppSettings reports the app as
 * rated.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogRateBinding
import settings.AppSettings
import rate.RateHelper

//点赞
class RateDialog(context: Context) : CCBaseDialog<DialogRateBinding>(context), View.OnClickListener {

    init {
        window?.setGravity(Gravity.BOTTOM)
    }

    var onCloseCallback: (() -> Unit)? = null
    var onSubmitCallback: (() -> Unit)? = null

    private var rating : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every star shares this dialog as its click listener, and onClick tells the stars apart
        // by child index.
        for (i in 0 until binding.layoutStar.childCount) {
            binding.layoutStar.getChildAt(i).setOnClickListener(this)
        }
        binding.ivClose.setOnClickListener(::onCloseClicked)
        binding.tvOk.setOnClickListener(::onSubmitClicked)
    }

    override fun onStart() {
        super.onStart()
        // Clears stars left from an earlier showing, and the next lines give tvOk its unselected
        // colours.
        setRating(0)

        val context = hostContext
        binding.tvOk.setFillColor(context.resources.getColor(R.color.backgroundColor))
        binding.tvOk.setTextColor(context.resources.getColor(R.color.textColor3))
    }

    private fun onCloseClicked(v: View) {
        dismiss()
        onCloseCallback?.invoke()
        AppSettings.dismissRatePrompt()
    }

    private fun onSubmitClicked(v: View) {
        AppSettings.markRated()
        dismiss()
        onSubmitCallback?.invoke()

        val context = hostContext
        // Ratings above 4 go to the store rating flow. Ratings 0 to 4, including a submit with no
        // star chosen, go to feedback instead.
        if (rating > 4) {
            RateHelper.showStoreRating(context)
        } else {
            RateHelper.showFeedback(context)
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // indexOfChild is zero-based, so tapping the first star gives rating 1.
            val index = binding.layoutStar.indexOfChild(v)
            setRating(index + 1)

            var context = hostContext
            binding.tvOk.setStroke(color = context.resources.getColor(R.color.divideColor))
            binding.tvOk.setFillColor(context.resources.getColor(R.color.transparent))
            binding.tvOk.setTextColor(context.resources.getColor(R.color.rateColor))
        }
    }

    fun setRating(rating: Int) {
        this.rating = rating
        for (i in 0 until binding.layoutStar.childCount) {
            // Selects the first rating stars. For example, rating 3 selects children 0, 1 and 2,
            // and rating 0 clears them all.
            binding.layoutStar.getChildAt(i).isSelected = i < rating
        }
    }

    override fun show() {
        // Skips showing entirely while AppSettings reports the app as rated.
        if (AppSettings.isRated()) {
            return
        }
        super.show()
    }
}
