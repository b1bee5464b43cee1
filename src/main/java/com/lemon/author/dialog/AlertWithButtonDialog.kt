/*
 * A two-button version of the alert. The caller sets the title, message, button texts and either
 * listener before showing. onCreate makes each button close the dialog and then call its listener,
 * and onStart pushes the fields into the views on each show.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogAlertWithButtonBinding

class AlertWithButtonDialog(context: Context) : CCBaseDialog<DialogAlertWithButtonBinding>(context) {

    val dialogBinding: DialogAlertWithButtonBinding
        get() = binding

    var title: String = ""
    var message: String = ""
    var cancelText: String = ""
    var confirmText: String = ""

    var onCancelListener: (() -> Unit)? = null
    var onConfirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvCancel.setOnClickListener {
            dismiss()
            onCancelListener?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirmListener?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()

        // Blank fields fall back to resource strings, and the field keeps that text for later
        // shows. An empty message stays empty.
        if (title.isEmpty()) title = hostContext.getString(R.string.tip)
        if (cancelText.isEmpty()) cancelText = hostContext.getString(R.string.cancel)
        if (confirmText.isEmpty()) confirmText = hostContext.getString(R.string.confirm)

        binding.tvTitle.text = title
        binding.tvMsg.text = message
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText
    }

}
