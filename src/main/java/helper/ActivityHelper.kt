package helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Registers a start-for-result launcher on [activity]; call it before the activity is started
 * (e.g. in onCreate). [callback] gets each result.
 */
fun registerActivityResult(
    activity: ComponentActivity,
    callback: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> =
    activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }

/** Starts [clazz]; every caller is an activity. */
fun Context.startFragmentActivity(clazz: Class<out Activity>) {
    startActivity(Intent(this, clazz))
}
