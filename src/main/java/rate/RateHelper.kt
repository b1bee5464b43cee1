package rate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.R

/**
 * Opens the store rating or the feedback mail. Each intent is started and ActivityNotFoundException
 * caught: from Android 11 resolveActivity sees no other app unless the manifest queries for it.
 */
object RateHelper {

    /** Opens the app's store page: the store app when one handles market://, else the web page. */
    fun showStoreRating(context: Context) {
        val id = context.packageName
        val started = start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id"))) ||
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        if (!started) ToastUtils.showShort("No app can open the store")
    }

    /** Opens a mail app with the feedback subject; the user picks the address. */
    fun showFeedback(context: Context) {
        val subject = context.getString(R.string.app_name) + " Feedback"
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        if (!start(context, intent)) ToastUtils.showShort("No app can send feedback")
    }

    /** Starts [intent] (in a new task when [context] is no activity); false when no app takes it. */
    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
