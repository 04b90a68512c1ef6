// Stand-in for the maker's second TopOn interstitial helper: nothing shows, the listener's close
// callback runs at once.
package com.welsalia.topon.module.interstitial

import adlistener.InterstitialAdListener
import android.app.Activity
import androidx.lifecycle.LifecycleOwner

class InterstitialAdHelper2(activity: Activity, owner: LifecycleOwner, private val listener: InterstitialAdListener) {
    fun show(placementId: String, extra: Map<String, Any>?, scenario: String?) = listener.onAdClose()
}
