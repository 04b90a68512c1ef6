/*
 * Drives QueryActivity by its queryType extra. Searches go through the keyboard search action, are
 * stored newest first in SearchHistoryDatabase, and open a WebPageFragment in
 * FragmentContainerActivity; the reward switch puts QueryDialog in between. Tests read the opened
 * URL from the most recent started intent and the history straight from the database.
 */
package com.ixneren.trademarkmanager

import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import com.ixneren.trademarkmanager.database.SearchHistoryDatabase
import com.ixneren.trademarkmanager.ui.activity.PatentActivity
import com.ixneren.trademarkmanager.ui.activity.QueryActivity
import com.ixneren.trademarkmanager.ui.activity.TrademarkActivity
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AdPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class QueryTest : AppTest() {

    private fun query(type: Int) =
        start(QueryActivity::class.java, Intent(app, QueryActivity::class.java).putExtra("queryType", type))

    /**
     * Fires the keyboard's search action on the field as the IME would, then idles so the search
     * finishes before the test reads back.
     */
    private fun QueryActivity.search(keyword: String) {
        binding.etSearch.setText(keyword)
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    /**
     * Opens and closes the database on each read and returns the stored keywords in the database's
     * order.
     */
    private fun QueryActivity.history() = SearchHistoryDatabase(this).use { database -> database.all().map { it.history } }

    /**
     * Consumes the most recent started intent; returns null when nothing was started.
     */
    private fun QueryActivity.openedUrl(): String? =
        shadowOf(this).nextStartedActivity?.getStringExtra(WebPageFragment.URL)

    @Test
    fun searchSavesHistoryNewestFirstAndOpensThePage() {
        val page = query(1)
        page.search("腾讯")
        page.search("阿里巴巴")
        // Repeating a keyword moves it to the front instead of adding a row, so searches A, B, A
        // leave [A, B].
        page.search("腾讯")
        assertEquals("https://www.tianyancha.com/search?key=腾讯", shadowOf(page).nextStartedActivity.let {
            assertEquals("查公司", it.getStringExtra(WebPageFragment.TITLE))
            assertEquals(FragmentContainerActivity::class.java.name, it.component!!.className)
            it.getStringExtra(WebPageFragment.URL)
        })
        assertEquals(listOf("腾讯", "阿里巴巴"), page.history())

        // A new page for type 5 lists the same two rows, since the history lives in the database,
        // not in the page.
        val again = query(5)
        assertEquals(2, again.binding.rvHistory.adapter!!.itemCount)
        assertEquals("请输入想要查询的商标", again.binding.etSearch.hint)
    }

    @Test
    fun historyRowsRerunAndDelete() {
        val page = query(4)
        page.search("石墨烯")
        page.search("电池")
        // Cleared so that openedUrl below reads only the start made by the row tap.
        shadowOf(page).clearNextStartedActivities()
        val list = page.binding.rvHistory
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Rows run newest first, so position 1 is the older keyword. Rerunning it opens its search
        // but leaves the stored order unchanged.
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("https://zhuanli.tianyancha.com/search/石墨烯", page.openedUrl())
        assertEquals(listOf("电池", "石墨烯"), page.history())

        // The delete icon of row 0 removes that keyword from both the database and the list.
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_delete))
        assertEquals(listOf("石墨烯"), page.history())
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun emptyKeywordOpensNothing() {
        val page = query(6)
        assertEquals("请输入想要查询的投标", page.binding.etSearch.hint)
        // A keyword made only of spaces opens nothing and stores nothing.
        page.search("  ")
        assertNull(shadowOf(page).nextStartedActivity)
        assertEquals(emptyList<String>(), page.history())
    }

    @Test
    fun entriesOpenRiskPatentTrademarkAndBid() {
        val page = query(1)
        // activity_query: the title row, the search field, then the row of the four entries.
        val entries = (page.binding.root as ViewGroup).getChildAt(2) as ViewGroup
        click(entries.getChildAt(0))
        assertEquals(3, shadowOf(page).nextStartedActivity.getIntExtra("queryType", -1))
        click(entries.getChildAt(1))
        assertEquals(PatentActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        click(entries.getChildAt(2))
        assertEquals(TrademarkActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        click(entries.getChildAt(3))
        assertEquals("https://www.tianyancha.com/s/toubiao", page.openedUrl())
    }

    @Test
    fun rewardGateRunsTheQueryOnlyAfterTheAd() {
        // Turns the reward gate on for searches; it is turned off in finally so it does not carry
        // into other tests.
        AdPolicy.setOpen("reward_ad_search", true)
        try {
            val page = query(3)
            page.search("某公司")
            // With the gate on, the search shows QueryDialog and opens nothing until the ad button
            // is pressed.
            val dialog = page.supportFragmentManager.findFragmentByTag("QueryDialog") as DialogFragment
            assertNull(page.openedUrl())
            click(dialog.requireView().findViewById(R.id.btn_look_ad))
            assertNull(page.supportFragmentManager.findFragmentByTag("QueryDialog"))
            assertEquals("https://aiqicha.baidu.com/discredit/s?q=某公司", page.openedUrl())

            page.search("另一家")
            val second = page.supportFragmentManager.findFragmentByTag("QueryDialog") as DialogFragment
            // The dialog root's second child closes it without the ad, so the query never runs and
            // its keyword is not stored.
            click((second.requireView() as ViewGroup).getChildAt(1))
            assertNull(page.supportFragmentManager.findFragmentByTag("QueryDialog"))
            assertNull(page.openedUrl())
            assertEquals(listOf("某公司"), page.history())
        } finally {
            AdPolicy.setOpen("reward_ad_search", false)
        }
    }

    @Test
    fun rotatingAfterASearchDoesNotOpenThePageAgain() {
        // Built through a controller so the test can cycle and recreate the activity.
        val controller = Robolectric.buildActivity(QueryActivity::class.java, Intent(app, QueryActivity::class.java).putExtra("queryType", 1)).setup()
        controller.get().search("小米")
        assertEquals("https://www.tianyancha.com/search?key=小米", controller.get().openedUrl())
        controller.pause().stop().start().resume()
        // Recreation must not replay the earlier open, while the keyword survives in the field.
        controller.recreate()
        idle()
        assertNull(controller.get().openedUrl())
        assertEquals("小米", controller.get().binding.etSearch.text.toString())
    }

    @Test
    fun rotatingWithTheRewardDialogKeepsThePageAndDropsTheDialog() {
        AdPolicy.setOpen("reward_ad_search", true)
        try {
            val controller = Robolectric.buildActivity(QueryActivity::class.java, Intent(app, QueryActivity::class.java).putExtra("queryType", 2)).setup()
            controller.get().search("张三")
            assertTrue(controller.get().supportFragmentManager.findFragmentByTag("QueryDialog") is DialogFragment)
            // Recreating drops the dialog rather than restoring it, and the page neither finishes
            // nor runs the held search.
            controller.recreate()
            idle()
            assertFalse(controller.get().isFinishing)
            assertNull(controller.get().supportFragmentManager.findFragmentByTag("QueryDialog"))
            assertNull(controller.get().openedUrl())
        } finally {
            AdPolicy.setOpen("reward_ad_search", false)
        }
    }

    @Test
    fun patentAndTrademarkPagesSearchTheirType() {
        val patent = start(PatentActivity::class.java)
        click(patent.binding.tvSearch)
        // The patent page's search button opens the query page with queryType 4.
        assertEquals(4, follow(patent, QueryActivity::class.java).intent.getIntExtra("queryType", -1))
        val trademark = start(TrademarkActivity::class.java)
        click(trademark.binding.tvSearch)
        assertEquals("查商标", follow(trademark, QueryActivity::class.java).binding.tvTitle.text)
    }
}
