/*
 * Suspends for 500 milliseconds without blocking the thread, then turns the activity's loading
 * state off.
 */
package com.lemon.author.activity

import kotlinx.coroutines.delay

suspend fun delayAndUpdate(activity: MainActivity) {
    delay(500)
    activity.updateLoading(false)
}
