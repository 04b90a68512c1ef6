package com.ixneren.trademarkmanager

import android.content.Intent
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class QueryTest : AppTest() {

    private fun query(type: Int) =
        start(QueryActivity::class.java, Intent(app, QueryActivity::class.java).putExtra("queryType", type))

    private fun QueryActivity.search(keyword: String) {
        binding.etSearch.setText(keyword)
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    private fun QueryActivity.history() = SearchHistoryDatabase(this).use { database -> database.all().map { it.history } }

    private fun QueryActivity.openedUrl(): String? =
        shadowOf(this).nextStartedActivity?.getStringExtra(WebPageFragment.URL)

    @Test
    fun searchSavesHistoryNewestFirstAndOpensThePage() {
        val page = query(1)
        page.search("腾讯")
        page.search("阿里巴巴")
        page.search("腾讯")
        assertEquals("https://www.tianyancha.com/search?key=腾讯", shadowOf(page).nextStartedActivity.let {
            assertEquals("查公司", it.getStringExtra(WebPageFragment.TITLE))
            assertEquals(FragmentContainerActivity::class.java.name, it.component!!.className)
            it.getStringExtra(WebPageFragment.URL)
        })
        assertEquals(listOf("腾讯", "阿里巴巴"), page.history())

        val again = query(5)
        assertEquals(2, again.binding.rvHistory.adapter!!.itemCount)
        assertEquals("请输入想要查询的商标", again.binding.etSearch.hint)
    }

    @Test
    fun historyRowsRerunAndDelete() {
        val page = query(4)
        page.search("石墨烯")
        page.search("电池")
        shadowOf(page).clearNextStartedActivities()
        val list = page.binding.rvHistory
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("https://zhuanli.tianyancha.com/search/石墨烯", page.openedUrl())
        assertEquals(listOf("电池", "石墨烯"), page.history())

        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_delete))
        assertEquals(listOf("石墨烯"), page.history())
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun emptyKeywordOpensNothing() {
        val page = query(6)
        assertEquals("请输入想要查询的投标", page.binding.etSearch.hint)
        page.search("  ")
        assertNull(shadowOf(page).nextStartedActivity)
        assertEquals(emptyList<String>(), page.history())
    }

    @Test
    fun entriesOpenRiskPatentTrademarkAndBid() {
        val page = query(1)
        page.navigateByType(1)
        assertEquals(3, shadowOf(page).nextStartedActivity.getIntExtra("queryType", -1))
        page.navigateByType(2)
        assertEquals(PatentActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.navigateByType(3)
        assertEquals(TrademarkActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.navigateByType(4)
        assertEquals("https://www.tianyancha.com/s/toubiao", page.openedUrl())
    }

    @Test
    fun rewardGateRunsTheQueryOnlyAfterTheAd() {
        AdPolicy.setOpen("reward_ad_search", true)
        try {
            val page = query(3)
            page.search("某公司")
            val dialog = page.supportFragmentManager.findFragmentByTag("QueryDialog") as DialogFragment
            assertNull(page.openedUrl())
            click(dialog.requireView().findViewById(R.id.btn_look_ad))
            assertNull(page.supportFragmentManager.findFragmentByTag("QueryDialog"))
            assertEquals("https://aiqicha.baidu.com/discredit/s?q=某公司", page.openedUrl())

            page.search("另一家")
            val second = page.supportFragmentManager.findFragmentByTag("QueryDialog") as DialogFragment
            click((second.requireView() as android.view.ViewGroup).getChildAt(2))
            assertNull(page.supportFragmentManager.findFragmentByTag("QueryDialog"))
            assertNull(page.openedUrl())
            assertEquals(listOf("某公司"), page.history())
        } finally {
            AdPolicy.setOpen("reward_ad_search", false)
        }
    }

    @Test
    fun patentAndTrademarkPagesSearchTheirType() {
        val patent = start(PatentActivity::class.java)
        click(patent.binding.tvSearch)
        assertEquals(4, follow(patent, QueryActivity::class.java).intent.getIntExtra("queryType", -1))
        val trademark = start(TrademarkActivity::class.java)
        click(trademark.binding.tvSearch)
        assertEquals("查商标", follow(trademark, QueryActivity::class.java).binding.tvTitle.text)
    }
}
