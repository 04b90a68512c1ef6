/*
 * Checks the main page's bottom tabs: their titles, and that a tap moves the pager, resumes that
 * page's fragment and swaps the icons.
 */
package com.ixneren.trademarkmanager

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixneren.trademarkmanager.tools.page.ToolsPageFragment
import com.ixneren.trademarkmanager.ui.activity.MainActivity
import com.ixneren.trademarkmanager.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainTabsTest : AppTest() {

    @Test
    fun tabsMoveThePagesAndTheirIcons() {
        val main = start(MainActivity::class.java)
        // The tab layout's first child holds one view per tab, with the title and icon under the
        // library's ids.
        val tabs = main.binding.ctlTab.getChildAt(0) as ViewGroup
        assertEquals(
            listOf("首页", "查询指南", "实用工具", "个人中心"),
            (0 until 4).map { (tabs.getChildAt(it).findViewById<TextView>(com.flyco.tablayout.R.id.tv_tab_title)).text }
        )
        click(tabs.getChildAt(2))
        assertEquals(2, main.binding.vpMain.currentItem)
        assertTrue(main.fragment<ToolsPageFragment>().isResumed)
        assertEquals(R.drawable.ic_tab_tools_selected, icon(tabs, 2))
        assertEquals(R.drawable.ic_tab_home, icon(tabs, 0))
        click(tabs.getChildAt(3))
        assertEquals(3, main.binding.vpMain.currentItem)
        assertTrue(main.fragment<MineFragment>().isResumed)
    }

    /**
     * createdFromResId gives the drawable resource the icon was loaded from, so selected and
     * unselected icons can be compared by id.
     */
    private fun icon(tabs: ViewGroup, index: Int) =
        shadowOf(tabs.getChildAt(index).findViewById<ImageView>(com.flyco.tablayout.R.id.iv_tab_icon).drawable).createdFromResId
}
