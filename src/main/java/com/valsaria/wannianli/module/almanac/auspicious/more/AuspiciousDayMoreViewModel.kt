package com.valsaria.wannianli.module.almanac.auspicious.more

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.nlf.calendar.SolarMonth
import com.valsaria.wannianli.data.bean.DateData
import com.valsaria.wannianli.module.base.MYBaseViewModel
import java.util.Date

/**
 * The days of the twelve months from the current month on on which the event named in the
 * arguments (key [EVENT], e.g. 嫁娶) is 宜, one list per month.
 */
class AuspiciousDayMoreViewModel(app: Application, arguments: Bundle?) : MYBaseViewModel(app) {

    companion object {
        const val EVENT = "event"
    }

    val event: String? = arguments?.getString(EVENT)

    /** The page title, e.g. 宜嫁娶; empty when no event is named. */
    val title: String = event?.let { "宜$it" } ?: ""

    private val months: List<SolarMonth> = SolarMonth.fromDate(Date()).let { first -> (0 until 12).map { first.next(it) } }

    /** Month labels of the twelve lists, e.g. 2024年5月. */
    val monthTitles: List<String> = months.map { "${it.year}年${it.month}月" }

    val monthDays1 = MutableLiveData<List<DateData>>()
    val monthDays2 = MutableLiveData<List<DateData>>()
    val monthDays3 = MutableLiveData<List<DateData>>()
    val monthDays4 = MutableLiveData<List<DateData>>()
    val monthDays5 = MutableLiveData<List<DateData>>()
    val monthDays6 = MutableLiveData<List<DateData>>()
    val monthDays7 = MutableLiveData<List<DateData>>()
    val monthDays8 = MutableLiveData<List<DateData>>()
    val monthDays9 = MutableLiveData<List<DateData>>()
    val monthDays10 = MutableLiveData<List<DateData>>()
    val monthDays11 = MutableLiveData<List<DateData>>()
    val monthDays12 = MutableLiveData<List<DateData>>()

    private val monthDays = listOf(
        monthDays1, monthDays2, monthDays3, monthDays4, monthDays5, monthDays6,
        monthDays7, monthDays8, monthDays9, monthDays10, monthDays11, monthDays12,
    )

    /** Fills the twelve lists; without an event they stay empty and the page says so. */
    fun loadData() {
        val event = event
        if (event.isNullOrEmpty()) {
            showToast("未指定事项")
            return
        }
        months.forEachIndexed { i, month ->
            monthDays[i].value = month.days.filter { event in it.lunar.dayYi }.map { DateData.of(it) }
        }
    }
}
