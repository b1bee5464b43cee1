package rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lemon.author.R

/**
 * Opens the store rating or the feedback mail from the given context. ActivityNotFoundException is
 * caught: a phone may have no app that takes the intent.
 */
object RateHelper {

    /** Opens the app's page in the store app. */
    fun showStoreRating(context: Context) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
    }

    /** Opens a mail app with the feedback subject; the user picks the address. */
    fun showFeedback(context: Context) {
        val subject = context.getString(R.string.app_name) + " Feedback"
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, subject))
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
