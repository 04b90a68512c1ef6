package com.ixneren.trademarkmanager

import android.content.Intent
import android.view.ViewGroup
import com.ixneren.trademarkmanager.ui.activity.KnowledgeActivity
import com.ixneren.trademarkmanager.ui.activity.MainActivity
import com.welsalia.common.util.AdPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AdGateTest : AppTest() {

    @Test
    fun interstitialMarksShownOnceThenReturns() {
        val main = start(MainActivity::class.java)
        assertFalse(main.adShown)
        main.showInterstitialAd()
        assertTrue(main.adShown)
        val helper = main.interstitialAdHelper
        main.showInterstitialAd()
        assertSame(helper, main.interstitialAdHelper)
    }

    @Test
    fun switchedOnPlacementsStillRunTheirCallbacksAndShowNoAd() {
        val keys = listOf("inter_tab_change", "message_zhinan_detail", "inter_zhinan_detail")
        keys.forEach { AdPolicy.setOpen(it, true) }
        try {
            val main = start(MainActivity::class.java)
            click((main.binding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(1))
            assertEquals(1, main.binding.vpMain.currentItem)

            val article = start(KnowledgeActivity::class.java, Intent(app, KnowledgeActivity::class.java).putExtra("knowledgeId", 1L))
            assertEquals(0, article.binding.idMessageView.childCount)
        } finally {
            keys.forEach { AdPolicy.setOpen(it, false) }
        }
    }
}
