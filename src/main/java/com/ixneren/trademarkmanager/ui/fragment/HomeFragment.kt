/*
 * Home screen with a knowledge list that opens a detail screen, and entry tiles routed by
 * onClickEntry to query, patent or trademark screens or to a web page. A boolean in the
 * "app_prefs" shared preferences makes the first-launch interstitial a one-time attempt. That
 * interstitial is shown only if its placement is enabled, the user is not paid and AdSwitch does
 * not hide ads. List binding and item clicks both use mViewModel.knowledgeList, so a clicked
 * position maps directly to a list entry.
 */
package com.ixneren.trademarkmanager.ui.fragment

import android.os.Bundle
import android.content.Intent
import android.view.View
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AdSwitch
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.util.AdPolicy
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.efs.sdk.base.newsharedpreferences.SharedPreferencesUtils
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.FragmentHomeBinding
import com.ixneren.trademarkmanager.ui.activity.KnowledgeActivity
import com.ixneren.trademarkmanager.ui.activity.PatentActivity
import com.ixneren.trademarkmanager.ui.activity.QueryActivity
import com.ixneren.trademarkmanager.ui.activity.TrademarkActivity
import com.ixneren.trademarkmanager.ui.adapter.HomeKnowledgeAdapter
import com.ixneren.trademarkmanager.ui.base.BaseFragment
import com.ixneren.trademarkmanager.util.AdapterBinding
import com.ixneren.trademarkmanager.viewmodel.HomeViewModel
import adlistener.InterstitialAdListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    @get:JvmName("homeViewModel")
    private val viewModel: HomeViewModel by viewModel()

    private val homeAdapter by lazy { HomeKnowledgeAdapter() }

    /**
     * Lazy, so the helper is built only on first access, and requireActivity() is called at that
     * point rather than at construction.
     */
    private val rewardAdHelper by lazy {
        InterstitialAdHelper(
            requireActivity(),
            "YOUR_TOPON_PLACEMENT_ID",
            "inter_ad_search_reward_close"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 修复状态栏冲突和底部导航栏
        WindowHelper.setupStatusBar(requireActivity())
        WindowHelper.setupNavigationBar(requireActivity())
        val prefs = SharedPreferencesUtils.getSharedPreferences(requireActivity(), "app_prefs")
        // Defaults to true, so a missing key counts as a first launch.
        val isFirst = prefs.getBoolean("is_first_launch", true)
        if (isFirst) {
            // 首次启动时展示插屏广告
            val activity = requireActivity()
            if (AdPolicy.isAdEnabled("inter_user_first_in") && !AdPolicy.isPaid() && !AdSwitch.shouldHideAds(activity)) {
                // The listener body is empty, so no events from this ad trigger any further action
                // here.
                InterstitialAdHelper2(activity, activity, InterstitialAdListener {}).show("YOUR_TOPON_PLACEMENT_ID", null, null)
            }
            // The flag is cleared whether or not the ad was shown, so a skipped ad is not retried
            // on a later launch. apply() writes asynchronously.
            prefs.edit().putBoolean("is_first_launch", false).apply()
        }
    }

    override fun setupRecyclerView() {
        val rvHome = binding.rvHome
        rvHome.adapter = homeAdapter
        // 绑定数据
        AdapterBinding.bindList(homeAdapter, mViewModel.knowledgeList)
        // 插屏广告
        showInterstitialAd("inter_ad_home")
    }

    override fun setItemClickListener() {
        AdapterBinding.bindClick(homeAdapter) {
            // it is the adapter position and indexes the same list handed to bindList in
            // setupRecyclerView.
            val item = mViewModel.knowledgeList[it]
            // 启动知识详情Activity
            KnowledgeActivity.Launcher.start(requireActivity(), item.id)
        }
    }

    override fun getViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_home

    override fun initViews() {
        binding.setViewModel(mViewModel)
        // 为布局设置点击事件
        binding.setOnClickListener(this)
    }

    /**
     * Only the values 1 to 4 are handled. Any other index does nothing.
     */
    fun onClickEntry(index: Int) {
        when (index) {
            // Passes the number 3 as the launcher's first argument.
            1 -> QueryActivity.IntentLauncher.launch(
                3,
                requireActivity()
            )

            2 -> {
                val builder = IntentBuilder(requireActivity())
                // If the target activity is already in the task, the activities above it are
                // removed and the existing instance receives the intent via onNewIntent instead of
                // a new instance being created.
                builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                builder.startActivity(PatentActivity::class.java, null)
            }

            3 -> {
                val builder = IntentBuilder(requireActivity())
                builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                builder.startActivity(TrademarkActivity::class.java, null)
            }

            // Opens the web page screen with a fixed address, the title 查投标 and the number 120
            // passed as the last argument.
            4 -> WebPageFragment.WebPageLauncher.open(
                requireActivity(),
                "https://www.tianyancha.com/s/toubiao",
                "查投标",
                120
            )
        }
    }

    override fun onPageResume() {
    }

    override fun onPageDestroy() {
    }
}
