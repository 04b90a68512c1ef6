/*
 * Checks the splash page. A cold launch shows progress, then opens the main page and finishes; a
 * hot launch finishes without opening anything.
 */
package com.ixneren.trademarkmanager

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ixneren.trademarkmanager.ui.activity.MainActivity
import com.ixneren.trademarkmanager.ui.activity.SplashActivity
import com.ixneren.trademarkmanager.widget.MyProgressBar
import com.welsalia.common.module.AhzySplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LaunchTest : AppTest() {

    @Test
    fun splashAdvancesThenOpensMainAndFinishes() {
        // A controller is kept so the activity can be destroyed at the end.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        val bar = splash.findViewById<MyProgressBar>(R.id.progress)
        val deadline = System.currentTimeMillis() + 5000
        // Progress is awaited in real time: sleeping lets it advance, and idle() runs what it
        // posted to the main looper. After 5 s the loop stops and the assertion below fails.
        while (bar.progress < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(bar.progress >= 2)
        assertTrue(splash.findViewById<TextView>(R.id.tv_status).text.endsWith("${bar.progress}%"))

        // Advancing the paused looper clock by SPLASH_MILLIS runs the delayed start of the next
        // page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AhzySplashActivity.SPLASH_MILLIS))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        controller.destroy()
    }

    @Test
    fun hotLaunchOnlyFinishes() {
        val intent = Intent(app, SplashActivity::class.java).putExtra(AhzySplashActivity.EXTRA_HOT_LAUNCH, true)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AhzySplashActivity.SPLASH_MILLIS))
        // With EXTRA_HOT_LAUNCH set, nothing is started after the same wait.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        assertTrue(controller.get().isFinishing)
        controller.destroy()
    }
}
