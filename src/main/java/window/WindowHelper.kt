package window

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Window styling of the pages: dark status bar icons, a white navigation bar, and the splash
 * drawn under a transparent status bar.
 */
object WindowHelper {
    fun setupStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setupNavigationBar(activity: Activity) {
        activity.window.navigationBarColor = Color.WHITE
    }

    fun applyImmersive(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun applyStatusBarStyle(activity: Activity) = setupStatusBar(activity)

    fun setupWindow(activity: Activity) = setupStatusBar(activity)

    fun applyStyle(activity: Activity) = setupStatusBar(activity)

    fun applyLayout(activity: Activity) = setupNavigationBar(activity)

    fun setup(activity: Activity?) = setupStatusBar(activity)
}
