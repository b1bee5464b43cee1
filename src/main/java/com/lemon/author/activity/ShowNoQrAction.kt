/*
 * Fills the activity's shared alert dialog with a tips title, a no-QR-code message and an OK
 * button, then shows it whenever this action is invoked.
 */
package com.lemon.author.activity

import com.lemon.author.R

class ShowNoQrAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.alertDialog.title = activity.getString(R.string.tips)
        activity.alertDialog.message = activity.getString(R.string.no_qr_code_found)
        activity.alertDialog.confirmText = activity.getString(R.string.ok)
        activity.alertDialog.show()
    }

}
