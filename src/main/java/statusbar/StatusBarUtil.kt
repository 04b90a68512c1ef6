/*
 * Sets the status bar colour and toggles dark status bar icons on an activity's window.
 */
package statusbar

import android.app.Activity
import android.view.View

object StatusBarUtil {
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Light mode draws dark status bar icons on a light bar. */
    fun setLightMode(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Using and with the inverted flag clears only that bit and keeps every other flag.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
