package com.valsaria.wannianli.module.calendar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nlf.calendar.Solar
import com.nlf.calendar.SolarMonth
import com.valsaria.wannianli.data.bean.DateData
import com.valsaria.wannianli.module.base.MYBaseViewModel
import java.util.Date

/**
 * The calendar page: the shown month's grid (whole weeks from Sunday, the neighbouring months'
 * days marked as outside) and the picked day's lunar date with its 宜 and 忌. Opens on the current
 * month with today picked.
 */
class CalenderViewModel(app: Application) : MYBaseViewModel(app) {

    private var month = SolarMonth.fromDate(Date())

    /** e.g. 2024年5月 */
    val monthTitle = MutableLiveData<String>()
    val days = MutableLiveData<List<DateData>>()

    /** The picked day, e.g. 2024年5月1日 农历三月廿三 */
    val dayTitle = MutableLiveData<String>()
    val yi = MutableLiveData<String>()
    val ji = MutableLiveData<String>()

    init {
        showMonth()
        selectDay(DateData.of(Solar.fromDate(Date())))
    }

    fun previousMonth() {
        month = month.next(-1)
        showMonth()
    }

    fun nextMonth() {
        month = month.next(1)
        showMonth()
    }

    fun selectDay(date: DateData) {
        val lunar = Solar.fromYmd(date.year, date.month, date.day).lunar
        dayTitle.value = "${date.year}年${date.month}月${date.day}日 农历${lunar.monthInChinese}月${lunar.dayInChinese}"
        yi.value = lunar.dayYi.joinToString(" ")
        ji.value = lunar.dayJi.joinToString(" ")
    }

    private fun showMonth() {
        monthTitle.value = "${month.year}年${month.month}月"
        days.value = month.getWeeks(0).flatMap { it.days }.map { DateData.of(it, it.month == month.month) }
    }
}
