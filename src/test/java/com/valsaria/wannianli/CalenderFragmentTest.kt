/*
 * Robolectric test of the month calendar page: it checks the current month's grid and that only
 * today's cell is marked, moves a month forward and then two back, then taps the shown month's
 * 15th and checks its title and 宜 and 忌 lines against lunar-java's Lunar for that date.
 */
package com.valsaria.wannianli

import android.graphics.drawable.ColorDrawable
import com.nlf.calendar.Solar
import com.nlf.calendar.SolarMonth
import com.valsaria.wannianli.databinding.FragmentCalenderBinding
import com.valsaria.wannianli.module.calendar.CalenderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CalenderFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The grid shows [month]'s weeks from Sunday: solar and lunar day, outside days faded. */
    private fun assertGrid(b: FragmentCalenderBinding, month: SolarMonth) {
        // Weeks start on Sunday (start 0), so the first and last weeks hold days of the
        // neighbouring months. For example, a month that starts on a Wednesday opens with three
        // cells from the month before, and each must have an alpha other than 1.
        val days = month.getWeeks(0).flatMap { it.days }
        assertEquals("${month.year}年${month.month}月", b.tvMonth.text.toString())
        assertEquals(days.map { "${it.day}/${it.lunar.dayInChinese}/${it.month == month.month}" },
            b.rvDays.cells().map { "${it.tvDay.text}/${it.tvLunar.text}/${it.tvDay.alpha == 1f}" })
    }

    @Test
    fun showsMonthsMarksTodayAndTheTappedDay() {
        val b = openPage<FragmentCalenderBinding>(CalenderFragment::class.java)
        val now = SolarMonth.fromDate(Date())
        assertGrid(b, now)
        val today = Solar.fromDate(Date()).day
        val marked = b.rvDays.cells().filter { it.root.background is ColorDrawable && (it.root.background as ColorDrawable).alpha > 0 }
        assertEquals(listOf("$today"), marked.map { it.tvDay.text.toString() })

        b.tvNext.performClick()
        settle()
        assertGrid(b, now.next(1))
        // Two taps come before one settle, going from the month after this one back to the month
        // before it.
        b.tvPrevious.performClick()
        b.tvPrevious.performClick()
        settle()
        val shown = now.next(-1)
        assertGrid(b, shown)

        val cell = b.rvDays.cells().first { it.tvDay.text == "15" && it.tvDay.alpha == 1f }
        cell.root.performClick()
        settle()
        val lunar = Solar.fromYmd(shown.year, shown.month, 15).lunar
        assertEquals("${shown.year}年${shown.month}月15日 农历${lunar.monthInChinese}月${lunar.dayInChinese}", b.tvDayTitle.text.toString())
        assertEquals(lunar.dayYi.joinToString(" "), b.tvYi.text.toString())
        assertEquals(lunar.dayJi.joinToString(" "), b.tvJi.text.toString())
    }
}
