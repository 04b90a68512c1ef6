/*
 * Hosts the app's four main sections in a ViewPager2 that cannot be swiped, so pages change only
 * through the bottom tab bar and its MainTabListener. Fragments and tab entries are added in the
 * same order, so tab index i shows page i. The activity also gives the base class the main view
 * model and keeps one lazily created interstitial ad helper.
 */
package com.ixneren.trademarkmanager.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.InterstitialAdHelper
import com.flyco.tablayout.listener.CustomTabEntity
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.ActivityMainBinding
import com.ixneren.trademarkmanager.tools.page.ToolsPageFragment
import com.ixneren.trademarkmanager.ui.adapter.MainPageAdapter
import com.ixneren.trademarkmanager.ui.fragment.GuideFragment
import com.ixneren.trademarkmanager.ui.fragment.HomeFragment
import com.ixneren.trademarkmanager.ui.fragment.MineFragment
import com.ixneren.trademarkmanager.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil
import tab.TabEntity

class MainActivity : AhzyMainActivity() {

    private val viewModel by viewModel<MainViewModel>()
    
    /** 插屏广告帮助类 */
    lateinit var interstitialAdHelper: InterstitialAdHelper
    var adShown = false
    private val fragments = arrayListOf<Fragment>()

    /**
     * This is an alias for the Koin-provided viewModel, for callers outside this class.
     */
    val mainViewModel: MainViewModel by lazy {
        viewModel
    }

    /**
     * The cast holds only because getLayoutId returns activity_main. Any other layout would make
     * the first access throw.
     */
    val binding: ActivityMainBinding by lazy {
        mViewBinding as ActivityMainBinding
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun setupView(savedInstanceState: Bundle?) {
        // Without a lifecycle owner, LiveData used in the layout bindings would not refresh the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.setOnClickListener(this)

        // 设置状态栏颜色和字体主题
        StatusBarUtil.setColor(this, getColor(R.color.white))
        StatusBarUtil.setLightMode(this, false)

        // 禁止ViewPager滑动
        binding.vpMain.isUserInputEnabled = false
        // There are four pages, so a limit of 3 keeps every page within range of the current one
        // and retains all created fragments instead of recreating them.
        binding.vpMain.offscreenPageLimit = 3

        // 初始化Fragment和ViewPager适配器
        fragments.apply {
            add(HomeFragment()) // 首页
            add(GuideFragment()) // 指南
            add(ToolsPageFragment()) // 工具
            add(MineFragment()) // 个人中心
        }
        // The order here is the index order that the tab listener switches between.
        binding.vpMain.adapter = MainPageAdapter(this, fragments)

        // 底部标签：标题、选中图标、未选中图标
        val tabList = ArrayList<CustomTabEntity>()
        tabList.add(TabEntity("首页", R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home))
        tabList.add(TabEntity("查询指南", R.drawable.ic_tab_guide_selected, R.drawable.ic_tab_guide))
        tabList.add(TabEntity("实用工具", R.drawable.ic_tab_tools_selected, R.drawable.ic_tab_tools))
        tabList.add(TabEntity("个人中心", R.drawable.ic_tab_mine_selected, R.drawable.ic_tab_mine))
        binding.ctlTab.setTabData(tabList)
        // Tab 0 matches the pager's initial page 0, so the selected tab and the visible page agree
        // at start.
        binding.ctlTab.currentTab = 0
        binding.ctlTab.setOnTabSelectListener(MainTabListener(this))

    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * 调用显示插屏广告的逻辑，包括实例化插屏广告帮助类、加载并展示插屏广告。
     */
    fun showInterstitialAd() {
        // If adShown is already true, the method returns without creating or showing anything.
        if (adShown) return
        // 初始化插屏广告帮助类
        if (!::interstitialAdHelper.isInitialized) {
            interstitialAdHelper = InterstitialAdHelper(this, "your_placement_id", "inter_ad_home")
        }
        // 使用插屏广告帮助类加载并展示广告
        interstitialAdHelper.show(MainActivityFlagSetter(this), true)
    }
}
