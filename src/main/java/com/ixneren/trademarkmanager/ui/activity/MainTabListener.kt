/*
 * Handles tab bar events on the main screen. Both selecting and reselecting a tab call onTabSwitch
 * on the activity. Only a new selection moves the view pager, and it may also show an interstitial
 * ad. The ad needs the tab-change placement to be enabled, ads not to be limited and the user not
 * to be ad-free.
 */
package com.ixneren.trademarkmanager.ui.activity

import adlistener.InterstitialAdListener
import com.welsalia.common.AdSwitch
import com.welsalia.common.util.AdPolicy
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.ixneren.trademarkmanager.databinding.ActivityMainBinding
import com.flyco.tablayout.listener.OnTabSelectListener

class MainTabListener(private val activity: MainActivity) : OnTabSelectListener {
    override fun onTabReselect(position: Int) {
        activity.onTabSwitch()

    }

    override fun onTabSelect(position: Int) {
        activity.onTabSwitch()

        // Passing false jumps straight to the page, with no scroll animation.
        activity.getViewBinding<ActivityMainBinding>().vpMain.setCurrentItem(position, false)

        // Shows the tab-change interstitial when allowed, otherwise runs the close action directly
        if (AdPolicy.isAdEnabled("inter_tab_change") && !AdPolicy.isAdLimited() && !AdSwitch.isAdFree(activity)) {
            InterstitialAdHelper2(activity, activity, InterstitialAdListener(EmptyUnitAction))
                .show("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        } else {
            EmptyUnitAction()
        }
    }

    private object EmptyUnitAction : () -> Unit {
        override fun invoke() = Unit
    }
}
