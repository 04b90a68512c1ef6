package com.valsaria.wannianli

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

    @Test
    fun listsTheDaysOnWhichTheEventIsYi() {
        val b = openPage<FragmentAuspiciousDayMoreBinding>(AuspiciousDayMoreFragment::class.java, "event" to "嫁娶")
        assertEquals("宜嫁娶", b.tvTitle.text.toString())
        val first = SolarMonth.fromDate(Date())
        var listed = 0
        b.months.forEachIndexed { i, item ->
            val month = first.next(i)
            assertEquals("${month.year}年${month.month}月", item.tvMonth.text.toString())
            // Every day of the month is checked: a listed day has 嫁娶 in its 宜, the others are absent.
            val expected = month.days.filter { "嫁娶" in it.lunar.dayYi }.map { "${it.day}/${it.lunar.dayInChinese}" }
            val shown = item.itemMoreMonth.cells().map { "${it.tvDay.text}/${it.tvLunar.text}" }
            assertEquals(expected, shown)
            assertTrue(shown.size < month.days.size)
            listed += shown.size
        }
        assertTrue(listed > 0)
    }

    @Test
    fun noEventLeavesTheListsEmpty() {
        val b = openPage<FragmentAuspiciousDayMoreBinding>(AuspiciousDayMoreFragment::class.java)
        assertEquals("", b.tvTitle.text.toString())
        b.months.forEach { assertEquals(0, it.itemMoreMonth.childCount) }
        assertEquals("未指定事项", ShadowToast.getTextOfLatestToast())
    }
}
