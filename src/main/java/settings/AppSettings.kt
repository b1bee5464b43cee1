package settings

import app.widget.AppHelper
import com.tencent.mmkv.MMKV

/**
 * App settings kept in MMKV. The store is looked up at each call, since APP initialises MMKV in
 * onCreate.
 */
object AppSettings {

    private const val KEY_GUIDE_SHOWN = "guideShown"
    private const val KEY_LOCK_ENABLED = "lockEnabled"
    private const val KEY_LOCK_DELAY_SECONDS = "lockDelaySeconds"
    private const val KEY_LAST_ACTIVE_TIME = "lastActiveTime"
    private const val KEY_EXPIRE_TIME = "expireTime"
    private const val KEY_WIDGET_ENABLED = "widgetEnabled"
    private const val KEY_SHOW_RATE = "showRate"
    private const val KEY_RATED = "rated"

    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    fun shouldShowGuide(): Boolean = !kv.decodeBool(KEY_GUIDE_SHOWN, false)

    fun setGuideShown() {
        kv.encode(KEY_GUIDE_SHOWN, true)
    }

    fun isLockEnabled(): Boolean = kv.decodeBool(KEY_LOCK_ENABLED, false)

    fun setLockEnabled(enabled: Boolean) {
        kv.encode(KEY_LOCK_ENABLED, enabled)
    }

    /** Seconds away after which the app locks on return; 0 locks on any return. */
    fun lockDelaySeconds(): Long = kv.decodeLong(KEY_LOCK_DELAY_SECONDS, 0L)

    fun setLockDelaySeconds(seconds: Long) {
        kv.encode(KEY_LOCK_DELAY_SECONDS, seconds)
    }

    /** When the app last went to the background, in AppHelper.uptimeMillis time. */
    fun lastActiveTime(): Long = kv.decodeLong(KEY_LAST_ACTIVE_TIME, 0L)

    fun setLastActiveTime(time: Long) {
        kv.encode(KEY_LAST_ACTIVE_TIME, time)
    }

    /** Subscription expiry in wall-clock milliseconds; 0 when there is none. */
    fun getExpireTime(): Long = kv.decodeLong(KEY_EXPIRE_TIME, 0L)

    fun setExpireTime(time: Long) {
        kv.encode(KEY_EXPIRE_TIME, time)
    }

    fun isSubscribed(): Boolean = getExpireTime() > AppHelper.now()

    /** The widget switch a new account starts with. */
    fun isWidgetEnabled(): Boolean = kv.decodeBool(KEY_WIDGET_ENABLED, true)

    fun shouldShowRate(): Boolean = kv.decodeBool(KEY_SHOW_RATE, false)

    fun setShowRate(show: Boolean) {
        kv.encode(KEY_SHOW_RATE, show)
    }

    fun isRated(): Boolean = kv.decodeBool(KEY_RATED, false)

    fun markRated() {
        kv.encode(KEY_RATED, true)
        kv.encode(KEY_SHOW_RATE, false)
    }

    /** The prompt was closed without rating: it waits until it becomes due again. */
    fun dismissRatePrompt() {
        kv.encode(KEY_SHOW_RATE, false)
    }
}
