/*
 * Puts CalenderViewModel's month on screen. The binding gets the view model so the layout's
 * expressions read its LiveData, and a day-cell adapter passes taps back to selectDay. The days
 * list is resubmitted whenever the view model replaces it.
 */
package com.valsaria.wannianli.module.calendar

import android.os.Bundle
import android.view.View
import com.valsaria.wannianli.R
import com.valsaria.wannianli.data.bean.DateData
import com.valsaria.wannianli.databinding.FragmentCalenderBinding
import com.valsaria.wannianli.module.base.MYBaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 万年历：a month grid of item_day cells with previous / next month controls; tapping a day shows
 * its lunar date and 宜 / 忌.
 */
class CalenderFragment : MYBaseFragment<FragmentCalenderBinding, CalenderViewModel>() {

    override val viewModel: CalenderViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_calender

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner lets bound LiveData refresh the layout, and the view's owner stops
        // that when the view is destroyed.
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner

        val adapter = object : CommonAdapter<DateData>(0, 0, 0, ListHelper.getSimpleItemCallback<DateData>(), null,
            { day, _ -> viewModel.selectDay(day) }) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        _binding.rvDays.adapter = adapter
        viewModel.days.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
