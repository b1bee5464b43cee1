package helper

import android.view.View

object ViewAnimationHelper {

    /** Animates [view]'s alpha from [from] to [to] over [duration] ms, replacing any running fade. */
    fun fadeIn(view: View, from: Float, to: Float, duration: Long) {
        view.animate().cancel()
        view.alpha = from
        view.animate().alpha(to).setDuration(duration).start()
    }
}
