package app.widget

import android.os.SystemClock
import android.view.View
import com.lemon.author.vm.AppViewModel

object AppHelper {

    /** The app-wide view model; [any] is only the caller. */
    fun appViewModel(any: Any?): AppViewModel = AppViewModel.instance

    /** Wall-clock time in milliseconds. */
    fun now(): Long = System.currentTimeMillis()

    /** Milliseconds since boot, not counting deep sleep; the clock of the lock rule. */
    fun uptimeMillis(): Long = SystemClock.uptimeMillis()

    /** Shows [tip] only when the list is empty. */
    fun updateEmptyTip(tip: View, isEmpty: Boolean) {
        tip.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
