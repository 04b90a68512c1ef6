/*
 * Drives the home tab, the guide tab and the knowledge article page through their views. The tests
 * then read back the intents the shadows queued, or start those pages with follow().
 */
package com.ixneren.trademarkmanager

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixneren.trademarkmanager.ui.activity.KnowledgeActivity
import com.ixneren.trademarkmanager.ui.activity.MainActivity
import com.ixneren.trademarkmanager.ui.activity.PatentActivity
import com.ixneren.trademarkmanager.ui.activity.QueryActivity
import com.ixneren.trademarkmanager.ui.activity.TrademarkActivity
import com.ixneren.trademarkmanager.ui.fragment.GuideFragment
import com.ixneren.trademarkmanager.ui.fragment.HomeFragment
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.module.web.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeGuideKnowledgeTest : AppTest() {

    /**
     * Starts the main page and returns it together with its HomeFragment's root view, which is
     * where at() begins.
     */
    private fun home(): Pair<MainActivity, View> {
        val main = start(MainActivity::class.java)
        return main to main.fragment<HomeFragment>().requireView()
    }

    /** fragment_home: row 0 the two search tabs (text, indicator), 1 the search box, 2 the entries, 3 the banner. */
    private fun View.at(vararg path: Int): View = path.fold(this) { view, index -> (view as ViewGroup).getChildAt(index) }

    @Test
    fun searchTabsPickTheQueryType() {
        val (main, view) = home()
        // view.at(0, 1) is the second search tab; at(0, 1, 0) is its text and at(0, 1, 1) its
        // indicator.
        click(view.at(0, 1))
        assertEquals(app.getColor(R.color.tab_text_selected), (view.at(0, 1, 0) as TextView).currentTextColor)
        assertEquals(app.getColor(R.color.tab_text_unselected), (view.at(0, 0, 0) as TextView).currentTextColor)
        assertEquals(View.VISIBLE, view.at(0, 1, 1).visibility)
        assertEquals(View.INVISIBLE, view.at(0, 0, 1).visibility)
        // Tapping the search box opens the query page for the picked tab, here the boss search
        // with its hint, title and URL prefix.
        click(view.at(1))
        val query = follow(main, QueryActivity::class.java)
        assertEquals("请输入老板、股东姓名", query.binding.etSearch.hint)
        assertEquals("查老板", query.binding.tvTitle.text)
        assertEquals("https://www.tianyancha.com/humansearch/", query.mViewModel.searchUrlPrefix)
    }

    @Test
    fun entriesAndBannerOpenTheirPages() {
        val (main, view) = home()
        click(view.at(2, 0))
        // The first entry reopens the query page with queryType 3; each shadow read consumes the
        // intent it returns.
        assertEquals(3, shadowOf(main).nextStartedActivity.getIntExtra("queryType", -1))
        click(view.at(2, 1))
        assertEquals(PatentActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(view.at(2, 2))
        assertEquals(TrademarkActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(view.at(2, 3))
        // The fourth entry goes through FragmentContainerActivity to a WebPageFragment with the
        // bid search URL.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, web.getStringExtra(FragmentContainerActivity.FRAGMENT))
        assertEquals("https://www.tianyancha.com/s/toubiao", web.getStringExtra(WebPageFragment.URL))

        // The banner opens the guide in its own container page, where the back button is shown and
        // finishes that page.
        click(view.at(3))
        val guidePage = follow(main, FragmentContainerActivity::class.java)
        val back = guidePage.fragment<GuideFragment>().binding.ivBack
        assertEquals(View.VISIBLE, back.visibility)
        click(back)
        assertTrue(guidePage.isFinishing)
    }

    @Test
    fun guideTabHidesBackAndOpensArticles() {
        val main = start(MainActivity::class.java)
        val guide = main.fragment<GuideFragment>()
        assertEquals(View.GONE, guide.binding.ivBack.visibility)
        val list = guide.binding.rvHome
        // A RecyclerView creates view holders only when it is laid out, so it is measured and laid
        // out here before findViewHolderForAdapterPosition can return one.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(4, list.adapter!!.itemCount)
        // Row 2 opens its article in KnowledgeActivity.
        click(list.findViewHolderForAdapterPosition(2)!!.itemView)
        val article = follow(main, KnowledgeActivity::class.java)
        assertEquals("风险调查是整个尽职调查的核心", article.binding.tvTitle.text)
    }

    @Test
    fun articleShowsItsContentAndUnknownIdLeavesItUnset() {
        val article = start(KnowledgeActivity::class.java, Intent(app, KnowledgeActivity::class.java).putExtra("knowledgeId", 4L))
        assertEquals("发布时间：2024-07-18", article.binding.tvPublishTime.text)
        // The expected source keeps its trailing space, because the text must match exactly.
        assertEquals("来源：澎湃新闻·澎湃号 ", article.binding.tvSource.text)
        assertEquals(R.drawable.ic_zhinan_bg_4, shadowOf(article.binding.ivImage.drawable).createdFromResId)
        click(article.binding.ivBack)
        assertTrue(article.isFinishing)

        // An id with no article leaves the title null, so the bound text stays empty and no image
        // is set.
        val unknown = start(KnowledgeActivity::class.java, Intent(app, KnowledgeActivity::class.java).putExtra("knowledgeId", 9L))
        assertNull(unknown.mViewModel.title.value)
        assertEquals("", unknown.binding.tvTitle.text.toString())
        assertNull(unknown.binding.ivImage.drawable)
    }
}
