/*
 * Checks the personal-centre tab and the login page. It covers the version text, the feedback,
 * privacy and update rows, the update dialog when a newer version is set, and that login waits for
 * the agreement.
 */
package com.ixneren.trademarkmanager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ixneren.trademarkmanager.ui.activity.LoginActivity
import com.ixneren.trademarkmanager.ui.activity.MainActivity
import com.ixneren.trademarkmanager.ui.fragment.MineFragment
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class MineLoginTest : AppTest() {

    /** fragment_mine: the feedback, privacy and update rows. */
    private fun mineRows(main: MainActivity): List<View> {
        // The rows are the first three children of the first child of the fragment's root view.
        val column = (main.fragment<MineFragment>().requireView() as ViewGroup).getChildAt(0) as ViewGroup
        return (0..2).map { column.getChildAt(it) }
    }

    @Test
    fun versionAndEntries() {
        val main = start(MainActivity::class.java)
        assertEquals("1.0.0", main.fragment<MineFragment>().binding.tvVersion.text)
        val (feedback, privacy, update) = mineRows(main)
        click(feedback)
        assertEquals(FeedbackFragment::class.java.name, startedFragment(main))
        click(privacy)
        assertEquals(PrivacyListFragment::class.java.name, startedFragment(main))
        click(update)
        // With no newer version the update row only shows a toast, and no dialog was shown in this
        // test.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun newerVersionRunsTheUpdateAction() {
        // This is set before the main page starts, and reset in finally so later tests see no
        // newer version.
        AhzyMineViewModel.newerVersion = "2.0.0"
        try {
            val main = start(MainActivity::class.java)
            click(mineRows(main)[2])
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
            assertEquals("新版本 2.0.0 可以更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        } finally {
            AhzyMineViewModel.newerVersion = null
        }
    }

    @Test
    fun loginIsRefusedUntilTheAgreementIsTicked() {
        val login = start(LoginActivity::class.java)
        val user = login.getUserView()
        assertTrue(user.text.contains("《用户协议》"))
        val button = (login.mViewBinding.root as ViewGroup).getChildAt(0)
        // Without the tick, the button keeps the page open and shows a toast asking the user to
        // agree first.
        click(button)
        assertFalse(login.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请先阅读并同意"))
        // Tapping the agreement view ticks it, so the second press finishes the page with
        // RESULT_OK.
        click(user)
        click(button)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }
}
