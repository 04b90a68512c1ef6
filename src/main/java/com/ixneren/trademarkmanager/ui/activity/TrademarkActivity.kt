package com.ixneren.trademarkmanager.ui.activity

import com.welsalia.base.arch.BaseViewModel
import com.ixneren.trademarkmanager.databinding.ActivityTrademarkBinding
import com.ixneren.trademarkmanager.ui.base.BaseActivity
import com.ixneren.trademarkmanager.viewmodel.TrademarkViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class TrademarkActivity : BaseActivity() {
    /**
     * Koin resolves the view model lazily, only when createViewModel first reads the value.
     */
    private val viewModelLazy: Lazy<TrademarkViewModel> = viewModel()

    override fun getLayoutId(): Int = 0

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    /**
     * The activity is bound as the click listener, and the view model is attached for data
     * binding.
     */
    override fun initDataBinding() {
        getBinding<ActivityTrademarkBinding>().setOnClickListener(this)
        getBinding<ActivityTrademarkBinding>().setViewModel(getViewModel<TrademarkViewModel>())
    }

    override fun createViewModel(): BaseViewModel? = viewModelLazy.value

    override fun initObserver() {

    }
}
