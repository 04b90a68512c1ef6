/*
 * Shows a knowledge list and opens the detail screen for the tapped row, with ads shown only when
 * policy checks pass. The view model is built from the fragment's arguments, and its entryType
 * decides whether the back button is visible. setupRecyclerView binds the adapter to
 * mViewModel.knowledgeList, and setItemClickListener reads the same list by position. Besides the
 * native ad bound in onViewCreated, interstitials are requested under two placement keys: one when
 * the view is created and one when the list is set up.
 */
package com.ixneren.trademarkmanager.ui.fragment

import android.os.Bundle
import android.view.View
import com.welsalia.common.AdSwitch
import com.welsalia.common.util.AdPolicy
import com.anythink.nativead.api.ATNativeAdView
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.FragmentGuideBinding
import com.ixneren.trademarkmanager.ui.activity.KnowledgeActivity
import com.ixneren.trademarkmanager.ui.adapter.HomeKnowledgeAdapter
import com.ixneren.trademarkmanager.ui.base.BaseFragment
import com.ixneren.trademarkmanager.util.AdapterBinding
import com.ixneren.trademarkmanager.viewmodel.GuideViewModel
import nativead.NativeAdBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import window.WindowHelper

class GuideFragment : BaseFragment<FragmentGuideBinding, GuideViewModel>() {

    /**
     * Renaming the getter avoids a JVM signature clash between this property's getter and the
     * getViewModel() override.
     */
    @get:JvmName("guideViewModel")
    private val viewModel: GuideViewModel by viewModel { parametersOf(arguments) }

    /**
     * Created once on first access, so the list binding and the click binding share one adapter
     * instance.
     */
    private val homeAdapter by lazy { HomeKnowledgeAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 修复状态栏冲突和底部导航栏
        WindowHelper.setupStatusBar(requireActivity())
        WindowHelper.setupNavigationBar(requireActivity())
        showInterstitialAd("inter_page_kepu")
        //加载原生广告
        val feedAD: ATNativeAdView = mViewBinding.idMessageView

        val activity = requireActivity()
        // The native ad is bound only when all three checks hold. If any fails, the ad view is
        // left unbound.
        if (AdPolicy.isAdEnabled("message_tab2") && !AdPolicy.isPaid() && !AdSwitch.shouldHideAds(activity)) {
            NativeAdBinder(activity).bindAd(feedAD)
        }
    }

    override fun setupRecyclerView() {
        val rvHome = binding.rvHome
        rvHome.adapter = homeAdapter
        // 绑定数据
        AdapterBinding.bindList(homeAdapter, mViewModel.knowledgeList)

        showInterstitialAd("inter_ad_home")
    }

    override fun setItemClickListener() {
        AdapterBinding.bindClick(homeAdapter) {
            // it is the clicked position and indexes the list bound in setupRecyclerView, so
            // positions match only while that list and the adapter stay in step.
            val item = mViewModel.knowledgeList[it]
            KnowledgeActivity.Launcher.start(requireActivity(),item.id)
        }
    }

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_guide

    override fun initViews() {
        // 修复状态栏冲突和底部导航栏
        WindowHelper.setupStatusBar(requireActivity())
        WindowHelper.setupNavigationBar(requireActivity())
        binding.setViewModel(mViewModel)
        // 为布局设置点击事件
        binding.setOnClickListener(this)
        // 设置返回按钮显示逻辑
        if (viewModel.entryType == 1) {
            mViewBinding.ivBack.visibility = View.VISIBLE
        } else {
            mViewBinding.ivBack.visibility = View.GONE
        }
        // The listener is attached even when the button is hidden.
        mViewBinding.ivBack.setOnClickListener(BackButtonClickListener(this))
    }

    override fun onPageResume() {
    }

    override fun onPageDestroy() {
    }
}
