package com.valsaria.wannianli.data.bean

import com.nlf.calendar.Solar
import java.util.Date

/**
 * What one day cell (item_day) shows: the solar day, the lunar day and whether it is today.
 * [inMonth] is false for the neighbouring months' days that fill a month grid's first and last
 * week.
 */
data class DateData(
    val year: Int,
    val month: Int,
    val day: Int,
    /** Lunar day in Chinese, e.g. 初一. */
    val lunarDay: String,
    val isToday: Boolean,
    val inMonth: Boolean = true,
) {
    companion object {
        fun of(solar: Solar, inMonth: Boolean = true): DateData = DateData(
            solar.year,
            solar.month,
            solar.day,
            solar.lunar.dayInChinese,
            solar.toYmd() == Solar.fromDate(Date()).toYmd(),
            inMonth,
        )
    }
}
