package com.belrinia.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import viewbinding.inflateViewBindingFromLayoutInflater

/**
 * Dialog showing the binding named by the subclass's type argument, full width on a transparent
 * window.
 */
open class CCBaseDialog<T : ViewBinding>(context: Context) : Dialog(context) {

    /** The context passed in (usually the host activity), unlike the themed [getContext]. */
    val hostContext: Context = context

    /**
     * Lazy, so it inflates on first access. onCreate triggers that through setContentView.
     */
    protected val binding: T by lazy { inflateViewBindingFromLayoutInflater(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
