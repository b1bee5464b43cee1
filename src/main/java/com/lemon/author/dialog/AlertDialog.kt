/*
 * Shows a one-button alert whose title, message and button text are set through public fields
 * before showing. onCreate wires the button once, and onStart copies the fields into the views on
 * each show, filling blanks with string resources.
 */
package com.lemon.author.dialog

import android.content.Context
import android.os.Bundle
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogAlertBinding

class AlertDialog(context: Context) : CCBaseDialog<DialogAlertBinding>(context) {

    val dialogBinding: DialogAlertBinding
        get() = binding

    var title: String = ""
    var message: String = ""
    var confirmText: String = ""

    var onConfirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dismisses first, so the listener runs after the dismiss call.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirmListener?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()

        // A blank title or button text is replaced by the resource text and kept in the field; the
        // message gets no default.
        if (title.isEmpty()) title = hostContext.getString(R.string.tip)
        if (confirmText.isEmpty()) confirmText = hostContext.getString(R.string.confirm)

        binding.tvTitle.text = title
        binding.tvMsg.text = message
        binding.tvConfirm.text = confirmText
    }

}
