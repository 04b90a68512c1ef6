/*
 * Shows the detail page for one of four built-in knowledge articles, chosen by a Long id passed in
 * the launch intent. start() puts the id into an intent, the activity reads it lazily, and
 * initViews copies the id and the matching title, image, publish time and source into the view
 * model. The data-bound layout displays these fields. On creation it also requests an interstitial
 * ad and, if the ad checks pass, binds a native ad into the message view.
 */
package com.ixneren.trademarkmanager.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AdSwitch
import com.welsalia.common.util.AdPolicy
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.ActivityKnowledgeBinding
import com.ixneren.trademarkmanager.ui.base.BaseActivity
import com.ixneren.trademarkmanager.viewmodel.KnowledgeViewModel
import nativead.NativeAdBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 知识详情页面
 */
class KnowledgeActivity : BaseActivity<ActivityKnowledgeBinding, KnowledgeViewModel>() {

    companion object Launcher {
        // 启动方法：封装启动逻辑
        fun start(context: FragmentActivity, knowledgeId: Long) {
            IntentBuilder(context).apply {
                // With CLEAR_TOP plus SINGLE_TOP, if this activity is already in the task, the
                // activities above it are finished and that instance is reused instead of a second
                // one being stacked on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The key must match the one read back in the lazy knowledgeId property.
                putExtra("knowledgeId", knowledgeId)
            }.startActivity(KnowledgeActivity::class.java, null)
        }
    }

    override val viewModel by viewModel<KnowledgeViewModel>()
    private val knowledgeId: Long by lazy {
        // The value is read once, on first access. A missing extra gives -1, which matches no
        // branch in initViews.
        intent.getLongExtra("knowledgeId", -1L)
    }

    override fun getLayoutId() = R.layout.activity_knowledge

    override fun initViews() {
        val model = mViewModel
        // 记录当前 ID
        model.knowledgeId.value = knowledgeId
        // 根据 ID 设置数据
        when (knowledgeId) {
            1L -> {
                model.title.value = "成为失信人有什么后果？"
                model.imageRes.value = R.drawable.ic_zhinan_bg_1
                model.publishTime.value = "发布时间：2024-07-03"
                model.source.value = "来源：律图小编整理 "
            }

            2L -> {
                model.title.value = "以开放许可促更多专利“落地生金”"
                model.imageRes.value = R.drawable.ic_zhinan_bg_2
                model.publishTime.value = "发布时间：2024-07-24"
                model.source.value = "来源：中国经济时报 "
            }

            3L -> {
                model.title.value = "风险调查是整个尽职调查的核心"
                model.imageRes.value = R.drawable.ic_zhinan_bg_3
                model.publishTime.value = "发布时间：2023-09-30"
                model.source.value = "来源：笔墨纸谈 "
            }

            4L -> {
                model.title.value = "有钱不还、拒不执行？老赖可真“刑”"
                model.imageRes.value = R.drawable.ic_zhinan_bg_4
                model.publishTime.value = "发布时间：2024-07-18"
                model.source.value = "来源：澎湃新闻·澎湃号 "
            }
        }
    }

    override fun initBinding() {
        binding.setOnClickListener(this)
        binding.setViewModel(mViewModel)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interstitial is requested on every creation, independent of the native-ad checks
        // below.
        BaseActivity.showInterAd(this, "inter_zhinan_detail")
        val atNativeAdView = mViewBinding.idMessageView
        // 按广告开关决定是否展示原生广告
        if(AdPolicy.isAdOpen("message_zhinan_detail") && !AdPolicy.isAdBlocked()){
            if (!AdSwitch.shouldHideAd(this)) {
                // 初始化原生广告视图
                NativeAdBinder(this).bindAd(atNativeAdView)
            }
        }

    }

}
