/*
 * Patent page whose content comes from the data-bound PatentViewModel. On creation it requests an
 * interstitial for its placement. It binds a native ad only if the placement is open, ads are not
 * globally blocked, and AdSwitch does not ask to hide them.
 */
package com.ixneren.trademarkmanager.ui.activity

import android.os.Bundle
import com.welsalia.common.AdSwitch
import com.welsalia.common.util.AdPolicy
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.ActivityPatentBinding
import com.ixneren.trademarkmanager.ui.base.BaseActivity
import com.ixneren.trademarkmanager.viewmodel.PatentViewModel
import nativead.NativeAdBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 专利页面
 */
class PatentActivity : BaseActivity<ActivityPatentBinding, PatentViewModel>() {

    override val viewModel by viewModel<PatentViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_patent
    }

    override fun initBinding() {
        binding.setOnClickListener(this)
        binding.setViewModel(mViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interstitial is requested right after base creation on every launch, whatever the
        // native-ad checks decide.
        BaseActivity.showInterAd(this, "inter_zhuanli_one")
        val atNativeAdView = mViewBinding.idMessageView
        // 按广告开关决定是否展示原生广告
        if(AdPolicy.isAdOpen("message_search_zhuanli") && !AdPolicy.isAdBlocked()){
            if (!AdSwitch.shouldHideAd(this)) {
                // 初始化原生广告视图
                NativeAdBinder(this).bindAd(atNativeAdView)
            }
        }

    }
}
