/*
 * Gives every test class the same Robolectric helpers. Activities are started through start() and
 * follow(), which run the main looper with idle() so posted work is done before the test looks.
 * Fragments are hosted through FragmentContainerActivity or found in the fragment manager.
 */
package com.ixneren.trademarkmanager

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app hosted by Robolectric; Koin, started by the Application for every test, stops after it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stopApp() {
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume to visible, and then idle()
     * drains the main looper.
     */
    fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Starts what [activity] asked to start, as the system would. */
    fun <A : Activity> follow(activity: Activity, type: Class<A>): A {
        // Reading the next started intent removes it from the shadow's queue; if nothing was
        // started, this fails on the null.
        val next = shadowOf(activity).nextStartedActivity
        assert(next.component!!.className == type.name) { "started ${next.component}" }
        return start(type, next)
    }

    fun host(fragment: Class<out Fragment>): FragmentActivity = start(
        FragmentContainerActivity::class.java,
        Intent(app, FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.FRAGMENT, fragment.name)
    )

    /**
     * Throws NoSuchElementException when no fragment of type F is attached.
     */
    inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    /** The fragment class that [activity] asked FragmentContainerActivity to show. */
    fun startedFragment(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.getStringExtra(FragmentContainerActivity.FRAGMENT)

    fun click(view: View) {
        view.performClick()
        idle()
    }
}
