package com.valsaria.wannianli

import android.view.ViewGroup
import com.nlf.calendar.SolarMonth
import com.valsaria.wannianli.databinding.FragmentAuspiciousDayMoreBinding
import com.valsaria.wannianli.databinding.ItemAuspiciousDayMoreBinding
import com.valsaria.wannianli.module.almanac.auspicious.more.AuspiciousDayMoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AuspiciousDayMoreFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private val FragmentAuspiciousDayMoreBinding.months: List<ItemAuspiciousDayMoreBinding>
        get() = listOf(item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12)

    /** A short screen, so that the first month's grid already runs past its bottom edge. */
    @Config(qualifiers = "h150dp")
    @Test
    fun listsTheDaysOnWhichTheEventIsYi() {
        val b = openPage<FragmentAuspiciousDayMoreBinding>(AuspiciousDayMoreFragment::class.java, "event" to "祭祀")
        assertEquals("宜祭祀", b.tvTitle.text.toString())
        val first = SolarMonth.fromDate(Date())
        var listed = 0
        b.months.forEachIndexed { i, item ->
            val month = first.next(i)
            assertEquals("${month.year}年${month.month}月", item.tvMonth.text.toString())
            // Every day of the month is checked: a listed day has 祭祀 in its 宜, the others are absent.
            val expected = month.days.filter { "祭祀" in it.lunar.dayYi }.map { "${it.day}/${it.lunar.dayInChinese}" }
            val shown = item.itemMoreMonth.cells().map { "${it.tvDay.text}/${it.tvLunar.text}" }
            assertEquals(expected, shown)
            assertTrue(shown.size < month.days.size)
            listed += shown.size
        }
        assertTrue(listed > 0)
        // The months run far past the first screen, and the lists crossing its edge are whole too.
        assertTrue((b.root as ViewGroup).getChildAt(0).height > 2 * b.root.height)
    }

    @Test
    fun noEventLeavesTheListsEmpty() {
        val b = openPage<FragmentAuspiciousDayMoreBinding>(AuspiciousDayMoreFragment::class.java)
        assertEquals("", b.tvTitle.text.toString())
        b.months.forEach { assertEquals(0, it.itemMoreMonth.childCount) }
        assertEquals("未指定事项", ShadowToast.getTextOfLatestToast())
    }
}
