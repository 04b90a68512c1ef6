// Stand-in for the maker's splash base: no splash ad loads here, so the splash starts on the main
// looper and ends after a short delay.
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : FragmentActivity() {
    class AdConfig(val placementId: String, val adType: TopOnGlobalCallBack.AdType, val sceneKeys: Array<String>)

    /** True when the starting intent says the app came back from the background. */
    val isHotLaunch: Boolean
        get() = intent.getBooleanExtra(EXTRA_HOT_LAUNCH, false)

    private val handler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int

    abstract fun getSplashPlacementId(): String

    abstract fun getAdConfigs(): List<AdConfig>

    open fun onSplashStart() {}

    abstract fun onSplashEnd()

    open fun onSplashAdShow(adInfo: ATAdInfo?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        handler.post { onSplashStart() }
        handler.postDelayed({ onSplashEnd() }, SPLASH_MILLIS)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val EXTRA_HOT_LAUNCH = "hot_launch"
        const val SPLASH_MILLIS = 2000L
    }
}
