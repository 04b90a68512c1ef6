/*
 * Shows a screen of twelve day lists, one per month slot, each filled from its own LiveData in
 * AuspiciousDayMoreViewModel. The view model is resolved through Koin and receives this fragment's
 * arguments Bundle. In onActivityCreated the window is set up, the fragment is registered with the
 * view model, and the data binding gets its page, view model and lifecycle owner. Each slot itemN
 * then gets a fresh adapter, and monthDaysN is observed so every emitted list goes into that
 * adapter. Only after all twelve are wired does loadData run.
 */
package com.valsaria.wannianli.module.almanac.auspicious.more

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.valsaria.wannianli.R
import com.valsaria.wannianli.data.bean.DateData
import com.valsaria.wannianli.databinding.FragmentAuspiciousDayMoreBinding
import com.valsaria.wannianli.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import window.WindowHelper

/**
 * 更多月目界面
 */
class AuspiciousDayMoreFragment :
    MYBaseFragment<FragmentAuspiciousDayMoreBinding, AuspiciousDayMoreViewModel>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * The generated FragmentAuspiciousDayMoreBinding comes from this layout, so the item1 to
     * item12 fields used below must exist in it.
     */
    override fun getLayoutId() = R.layout.fragment_auspicious_day_more

    /**
     * Resolved lazily on first access, which is the setViewModelAction call below. The arguments
     * Bundle, which may be null, is handed to the view model's Koin definition as its parameter.
     */
    override val viewModel: AuspiciousDayMoreViewModel by viewModel {
        parametersOf(
            arguments
        )
    }

    /**
     * onViewCreated()：when Fragment has been attached to the view
     *
     * 界面的 ui 初始化在 onActivityCreated() 回调中操作，这个方法在 onViewCreated() 之后调用，
     * 此时 Activity 一定不为 null
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The base class runs first, so the binding and the Koin-resolved view model are touched
        // only after its own setup.
        super.onActivityCreated(savedInstanceState)

        WindowHelper.setup(activity)

        // Registering here puts this fragment in place before loadData runs at the end of the
        // method.
        viewModel.setViewModelAction(this)

        // 关联绑定的页面和 viewModel
        _binding.page = this
        _binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views automatically. The lists below use viewLifecycleOwner instead.
        _binding.lifecycleOwner = this

        // 每个月份列表使用各自的适配器
        val adapter1 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not keep feeding adapters from the old one. Each emission replaces
        // the list through submitList.
        viewModel.monthDays1.observe(
            viewLifecycleOwner
        ) { adapter1.submitList(it) }
        // item1 is an included layout, and itemMoreMonth is the list view inside it. The same
        // pattern repeats below, pairing monthDaysN with itemN.
        _binding.item1.itemMoreMonth.adapter = adapter1

        val adapter2 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays2.observe(
            viewLifecycleOwner
        ) { adapter2.submitList(it) }
        _binding.item2.itemMoreMonth.adapter = adapter2

        val adapter3 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays3.observe(
            viewLifecycleOwner
        ) { adapter3.submitList(it) }
        _binding.item3.itemMoreMonth.adapter = adapter3

        val adapter4 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays4.observe(
            viewLifecycleOwner
        ) { adapter4.submitList(it) }
        _binding.item4.itemMoreMonth.adapter = adapter4

        val adapter5 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays5.observe(
            viewLifecycleOwner
        ) { adapter5.submitList(it) }
        _binding.item5.itemMoreMonth.adapter = adapter5

        val adapter6 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays6.observe(
            viewLifecycleOwner
        ) { adapter6.submitList(it) }
        _binding.item6.itemMoreMonth.adapter = adapter6

        val adapter7 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays7.observe(
            viewLifecycleOwner
        ) { adapter7.submitList(it) }
        _binding.item7.itemMoreMonth.adapter = adapter7

        val adapter8 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays8.observe(
            viewLifecycleOwner
        ) { adapter8.submitList(it) }
        _binding.item8.itemMoreMonth.adapter = adapter8

        val adapter9 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays9.observe(
            viewLifecycleOwner
        ) { adapter9.submitList(it) }
        _binding.item9.itemMoreMonth.adapter = adapter9

        val adapter10 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays10.observe(
            viewLifecycleOwner
        ) { adapter10.submitList(it) }
        _binding.item10.itemMoreMonth.adapter = adapter10

        val adapter11 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays11.observe(
            viewLifecycleOwner
        ) { adapter11.submitList(it) }
        _binding.item11.itemMoreMonth.adapter = adapter11

        val adapter12 = object : CommonAdapter<DateData>(26, 0, 508, ListHelper.getSimpleItemCallback<DateData>(), null, null) {
            override fun getLayoutId(): Int = R.layout.item_day
        }
        viewModel.monthDays12.observe(
            viewLifecycleOwner
        ) { adapter12.submitList(it) }
        // The index must match on both sides. Pairing monthDays12 with a different slot would show
        // that month's days in the wrong place.
        _binding.item12.itemMoreMonth.adapter = adapter12

        // Runs last, after all twelve observers and adapters are attached, so the values it
        // produces reach lists that are already wired.
        viewModel.loadData()
    }
}
