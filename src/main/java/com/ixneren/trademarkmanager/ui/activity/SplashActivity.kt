/*
 * Splash screen built on a base splash activity. It supplies the layout, the splash placement id
 * and a list of ad configs, each pairing a placement id and ad type with string keys. Once the
 * splash starts, a timer posts a progress tick to the UI thread every 50 ms until onDestroy
 * cancels it. When the splash ends, the finished-splash count grows. On a cold launch the main
 * activity is then opened, and this activity always finishes.
 */
package com.ixneren.trademarkmanager.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.widget.MyProgressBar

import java.util.Timer
import java.util.TimerTask

import window.WindowHelper

class SplashActivity : AhzySplashActivity() {
    /**
     * Counts finished splashes. Zero selects the default placement in getSplashPlacementId.
     */
    private var showCount = 0
    private var progressBar: MyProgressBar? = null
    private var statusText: TextView? = null
    private val progressTimer = Timer()
    /**
     * A TimerTask can be scheduled only once, so onSplashStart must run at most once per instance.
     */
    private val progressTask = ProgressTimerTask(this)
    /**
     * Created on first access, which onSplashEnd and onSplashAdShow both force.
     */
    private val placementLazy: Lazy<AdPlacement> = lazy { AdPlacement() }
    private val defaultPlacementId: String = "YOUR_SPLASH_PLACEMENT_ID"
    /**
     * Returned to the base class through getAdConfigs.
     */
    private val placements: List<AhzySplashActivity.AdConfig> = listOf(
        AhzySplashActivity.AdConfig(
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf(
                "inter_ad_search_reward_close",
                "inter_ad_search_brand",
                "inter_ad_search_patent",
                "inter_ad_search_risk",
                "inter_ad_search_company",
                "inter_ad_home",
                "inter_tab_change",
                "inter_page_search"
            )
        ),
        AhzySplashActivity.AdConfig(
            "YOUR_REWARD_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.REWARD,
            arrayOf(
                "reward_ad_search",
                "reward_ad_search_bid",
                "reward_search_shangbiao",
                "reward_search_zhuanli",
                "message_tool_page"
            )
        ),
        AhzySplashActivity.AdConfig(
            "YOUR_NATIVE_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.NATIVE,
            arrayOf(
                "message_mine",
                "message_kepu",
                "message_search",
                "message_tab2",
                "message_zhinan_detail",
                "message_search_shangbiao",
                "message_search_zhuanli"
            )
        )
    )

    override fun getLayoutId(): Int = R.layout.activity_splash

    // The first splash request uses the default placement, later ones the lazily created one
    override fun getSplashPlacementId(): String {
        return if (showCount == 0) defaultPlacementId else placementLazy.value.placementId
    }

    override fun onSplashEnd() {
        // After the first splash the count goes from 0 to 1, so any later getSplashPlacementId
        // call returns the lazy placement's id.
        showCount++

        with(placementLazy.value) {

        }

        if (!isHotLaunch) {
            IntentBuilder(this).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and clears
                // the activities above it, instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(MainActivity::class.java, null)
        }

        finish()
    }

    override fun onSplashAdShow(adInfo: ATAdInfo?) {
        super.onSplashAdShow(adInfo)
        with(placementLazy.value) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.applyImmersive(this)
        WindowHelper.applyStatusBarStyle(this)

        progressBar = findViewById(R.id.progress)
        statusText = findViewById(R.id.tv_status)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any further ticks from being posted once the activity is destroyed.
        progressTimer.cancel()
        progressTask.cancel()
    }

    override fun onSplashStart() {
        super.onSplashStart()
        // Starts with no delay and then ticks every 50 ms on the timer's own background thread.
        progressTimer.schedule(progressTask, 0L, 50L)
    }

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> = placements

    private class AdPlacement {
        @JvmField
        val placementId: String = "YOUR_SPLASH_PLACEMENT_ID"
    }

    // Posts a progress update to the UI thread on every timer tick
    private class ProgressTimerTask(private val activity: SplashActivity) : TimerTask() {
        override fun run() {
            // The timer thread must not touch views, so each tick, carrying the value 1, is posted
            // to the main thread.
            activity.runOnUiThread(SplashProgressTick(activity, 1))
        }
    }
}
