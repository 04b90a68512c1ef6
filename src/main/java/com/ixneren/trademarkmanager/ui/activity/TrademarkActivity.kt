/*
 * Trademark screen that supplies its layout, makes itself the binding's click listener and hands
 * the base class's view model to the binding.
 */
package com.ixneren.trademarkmanager.ui.activity

import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.ActivityTrademarkBinding
import com.ixneren.trademarkmanager.ui.base.BaseActivity
import com.ixneren.trademarkmanager.viewmodel.TrademarkViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrademarkActivity : BaseActivity<ActivityTrademarkBinding, TrademarkViewModel>() {
    /**
     * Koin resolves the view model lazily, only when viewModel is first read.
     */
    override val viewModel: TrademarkViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_trademark

    override fun initBinding() {
        binding.setOnClickListener(this)
        // Binds mViewModel from the base class, not the Koin-backed viewModel property declared
        // above.
        binding.setViewModel(mViewModel)
    }
}
