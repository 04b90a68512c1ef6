/*
 * Hosts one search screen whose kind comes from the integer extra "queryType": initViews copies
 * that type's hint, URL prefix and name into the view model, and observeData opens each URL the
 * view model publishes in a web page. Before a query runs, three ad checks decide whether a dialog
 * first offers a rewarded video, whose completion goes to QuerySaveAction, or shows an
 * interstitial when the video is declined. Search history arrives as view-model LiveData and fills
 * one adapter, while the knowledge list fills the other. Interstitials are requested in both
 * onCreate and initViews, and onCreate may also bind a native ad into a container.
 */
package com.ixneren.trademarkmanager.ui.activity

import android.os.Bundle
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AdSwitch
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.util.AdPolicy
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.app.MyApplication
import com.ixneren.trademarkmanager.database.table.SearchHistory
import com.ixneren.trademarkmanager.databinding.ActivityQueryBinding
import com.ixneren.trademarkmanager.ui.adapter.HomeKnowledgeAdapter
import com.ixneren.trademarkmanager.ui.adapter.SearchHistoryAdapter
import com.ixneren.trademarkmanager.ui.base.BaseActivity
import com.ixneren.trademarkmanager.ui.dialog.QueryDialog
import com.ixneren.trademarkmanager.util.AdapterBinding
import com.ixneren.trademarkmanager.viewmodel.QueryViewModel
import nativead.NativeAdBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

class QueryActivity : BaseActivity<ActivityQueryBinding, QueryViewModel>() {

    // ── ViewModel 委托 ────────────────────────────────────────────────────────

    override val viewModel: QueryViewModel by viewModel()

    // ── 适配器（手动创建）─────────────────────────────────────────────────────

    private val historyAdapter by lazy {
        // This must stay lazy because properties initialize in declaration order and
        // historyClickListener is declared further down, so an eager adapter would receive the
        // listener before it is assigned; creation is deferred to the first read in initViews.
        SearchHistoryAdapter(historyClickListener)
    }

    private val homeAdapter by lazy { HomeKnowledgeAdapter() }

    // ── IntentLauncher ────────────────────────────────────────────────────────

    object IntentLauncher {
        /**
         * Starts QueryActivity with the given type; with CLEAR_TOP and SINGLE_TOP, an instance
         * already in the task has the activities above it finished and is reused rather than
         * stacked again.
         */
        fun launch(queryType: Int, context: FragmentActivity) {
            val builder = IntentBuilder(context)
            builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            builder.putExtra("queryType", queryType)
            builder.startActivity(QueryActivity::class.java, null)
        }
    }

    // ── Extra ─────────────────────────────────────────────────────────────────

    private val queryType by lazy { intent.getIntExtra("queryType", -1) }

    /**
     * Maps the query type to the id passed to showInterstitialAd in initViews; types 1 to 5 each
     * have their own id, while 6, the -1 default for a missing extra and any other value get an
     * empty string.
     */
    private fun interstitialBtnId(): String = when (queryType) {
        1 -> "inter_ad_search_company"
        2 -> "inter_ad_search_boss"
        3 -> "inter_ad_search_risk"
        4 -> "inter_ad_search_patent"
        5 -> "inter_ad_search_brand"
        else -> ""
    }

    // ── 广告 ──────────────────────────────────────────────────────────────────

    /** 关闭查询弹窗（不看激励视频）时展示的插屏 */
    private val interstitialAd by lazy {
        // Shown by showQueryDialog when the user declines the rewarded video; being lazy, it is
        // only built the first time that happens.
        InterstitialAdHelper(this, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID", "inter_ad_search_reward_close")
    }

    /**
     * Passed to the history adapter's constructor, this deletes the given entry through the view
     * model; it is separate from the row click wired in bindListeners, which reruns the search.
     */
    private val historyClickListener: (SearchHistory) -> Unit = { entity ->
        mViewModel.deleteHistory(entity)
    }

    // ── 初始化 ────────────────────────────────────────────────────────────────

    override fun initViews() {
        // searchType is always set, but hint, URL prefix and display name are set only for types 1
        // to 6, so an unknown type such as -1 leaves those three at whatever the view model
        // already holds.
        mViewModel.run {
            searchType.value = queryType
            when (queryType) {
                1 -> {
                    searchHint.value = "请输入公司名称或法人"
                    searchUrlPrefix = "https://www.tianyancha.com/search?key="
                    searchTypeName = "查公司"
                }

                2 -> {
                    searchHint.value = "请输入老板、股东姓名"
                    searchUrlPrefix = "https://www.tianyancha.com/humansearch/"
                    searchTypeName = "查老板"
                }

                3 -> {
                    searchHint.value = "请输入公司名称或法人"
                    searchUrlPrefix = "https://aiqicha.baidu.com/discredit/s?q="
                    searchTypeName = "查风险"
                }

                4 -> {
                    searchHint.value = "请输入专利名称、申请号、公开号..."
                    searchUrlPrefix = "https://zhuanli.tianyancha.com/search/"
                    searchTypeName = "查专利"
                }

                5 -> {
                    searchHint.value = "请输入想要查询的商标"
                    searchUrlPrefix = "https://shangbiao.tianyancha.com/search/"
                    searchTypeName = "查商标"
                }

                6 -> {
                    searchHint.value = "请输入想要查询的投标"
                    searchUrlPrefix = "https://www.tianyancha.com/s/toubiao"
                    searchTypeName = "查投标"
                }
            }
        }

        binding.rvHistory.adapter = historyAdapter

        // 按查询类型展示插屏
        showInterstitialAd(interstitialBtnId())

        // 首页知识列表
        binding.rvHome.adapter = homeAdapter
        AdapterBinding.bindList(homeAdapter, mViewModel.homeKnowledgeList())
    }

    override fun getLayoutId() = R.layout.activity_query

    override fun bindListeners() {
        // 搜索监听器
        binding.etSearch.setOnEditorActionListener(QueryEditorActionListener(this))

        // 历史项点击：填入历史关键词后查询，需要时先弹出激励视频弹窗
        AdapterBinding.bindClick(historyAdapter) { position ->
            mViewModel.searchKeyword.value = historyAdapter.items[position].history
            // An ad is needed only when the user is not ad-free, ads are not disabled for the
            // application, and the "reward_ad_search" policy allows one; type 4 in navigateByType
            // uses the same three-part check. Here needSave is false on both paths, matching
            // startQuery(false).
            val shouldShowAd = (!AdPolicy.isAdFree()) &&
                !AdSwitch.isAdDisabled(MyApplication.getInstance()) &&
                AdPolicy.shouldShowAd("reward_ad_search")
            if (shouldShowAd) {
                showQueryDialog(false)
            } else {
                mViewModel.startQuery(false)
            }
        }

        // 首页知识列表点击 → 知识详情
        AdapterBinding.bindClick(homeAdapter) { position ->
            val item = mViewModel.homeKnowledgeList()[position]
            // The position is resolved against a fresh homeKnowledgeList() call rather than the
            // adapter's items, so that call must return the list in the same order that was bound
            // in initViews.
            KnowledgeActivity.Launcher.start(this, item.id)
        }
    }

    override fun initBinding() {
        binding.setOnClickListener(this)
        binding.setViewModel(mViewModel)
    }

    override fun initExtras() {}

    // ────────────────────────────────────────────────────────────────────────
    // 页面入口 → 目标跳转
    // ────────────────────────────────────────────────────────────────────────

    fun navigateByType(type: Int) {
        // Only types 1 to 4 lead anywhere: 1 reopens this screen as query type 3, 2 and 3 open
        // other activities with the same reuse flags as IntentLauncher, and 4 opens a fixed web
        // page either directly or after the ad dialog with needSave true. Other values do nothing.
        when (type) {
            1 -> IntentLauncher.launch(3, this)
            2 -> {
                val builder = IntentBuilder(this)
                builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                builder.startActivity(PatentActivity::class.java, null)
            }

            3 -> {
                val builder = IntentBuilder(this)
                builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                builder.startActivity(TrademarkActivity::class.java, null)
            }

            4 -> {
                val needAd = (!AdPolicy.isAdFree()) &&
                    !AdSwitch.isAdDisabled(MyApplication.getInstance()) &&
                    AdPolicy.shouldShowAd("reward_ad_search")
                if (needAd) {
                    showQueryDialog(true)
                } else {
                    WebPageFragment.WebPageLauncher.open(
                        this,
                        "https://www.tianyancha.com/s/toubiao",
                        "查投标",
                        120
                    )
                }
            }
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // 弹出查询弹窗：选择观看激励视频后继续，否则展示插屏
    // ────────────────────────────────────────────────────────────────────────

    fun showQueryDialog(needSave: Boolean) {
        // The dialog reports one Boolean. True starts the "reward_ad_search" rewarded video with a
        // QuerySaveAction carrying needSave. False shows the interstitial with an empty callback,
        // so this code starts no query on that branch.
        val dialog = QueryDialog { shouldShowReward ->
            if (shouldShowReward) {
                showReward("reward_ad_search", QuerySaveAction(this@QueryActivity, needSave))
            } else {
                interstitialAd.show({ }, true)
            }
        }
        dialog.show(supportFragmentManager, "QueryDialog")
    }

    // ────────────────────────────────────────────────────────────────────────
    // LiveData 观察
    // ────────────────────────────────────────────────────────────────────────

    override fun observeData() {
        // Each emission of the history list replaces the adapter contents as a whole.
        mViewModel.searchHistory.observe(this@QueryActivity) { list ->
            AdapterBinding.bindList(historyAdapter, list)
        }
        // Each emitted URL opens a web page titled with the name set for the current queryType in
        // initViews, once: it is cleared so that a recreated page does not open it again.
        mViewModel.searchUrl.observe(this@QueryActivity) { url ->
            if (url.isEmpty()) return@observe
            mViewModel.searchUrl.value = ""
            WebPageFragment.WebPageLauncher.open(this, url, mViewModel.searchTypeName, 120)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requested right after super.onCreate, separately from the type-specific interstitial
        // that initViews requests.
        showInterstitialAd("inter_tab_change")

        // 原生广告：开关允许且未免广告时加载
        val adContainer = mViewBinding.idMessageView
        // The native ad needs the "message_search" policy, no ad-free state, and ads not disabled
        // for this activity's context; if any check fails, the container is left untouched.
        if (AdPolicy.shouldShowAd("message_search") && !AdPolicy.isAdFree()) {
            if (!AdSwitch.isAdDisabled(this)) {
                NativeAdBinder(this).bindAd(adContainer)
            }
        }
    }

    override fun getStatusBarColor(): Int = getColor(R.color.mainColor)

}
