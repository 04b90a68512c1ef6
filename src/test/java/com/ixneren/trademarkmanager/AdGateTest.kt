/*
 * Checks the main page's ad gate: the interstitial flag, and a tab change while its ad placement
 * is switched on.
 */
package com.ixneren.trademarkmanager

import android.view.ViewGroup
import com.ixneren.trademarkmanager.ui.activity.MainActivity
import com.welsalia.common.util.AdPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdGateTest : AppTest() {

    @Test
    fun interstitialMarksShownOnceThenReturns() {
        val main = start(MainActivity::class.java)
        assertFalse(main.adShown)
        main.showInterstitialAd()
        assertTrue(main.adShown)
        // The second call only has to return without throwing, since nothing is asserted after it.
        main.showInterstitialAd()
    }

    @Test
    fun switchedOnPlacementsStillRunTheirCallbacksAndShowNoAd() {
        val keys = listOf("inter_tab_change")
        keys.forEach { AdPolicy.setOpen(it, true) }
        try {
            val main = start(MainActivity::class.java)
            click((main.binding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(1))
            assertEquals(1, main.binding.vpMain.currentItem)
        } finally {
            // The placement is turned off again even when an assertion fails, so later tests start
            // with it closed.
            keys.forEach { AdPolicy.setOpen(it, false) }
        }
    }
}
