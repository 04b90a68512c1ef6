// Stand-in for the maker's TopOn interstitial helper: no ad SDK, so nothing shows and the close
// callback runs at once.
package com.welsalia.common.topon

import android.app.Activity

class InterstitialAdHelper(activity: Activity, placementId: String, sceneKey: String) {
    fun show(onClose: () -> Unit, preload: Boolean) = onClose()
}

/** Stand-in for the reward video helper: the reward is granted at once. */
class RewardAdHelper(activity: Activity, sceneKey: String) {
    fun show(onReward: () -> Unit) = onReward()
}
