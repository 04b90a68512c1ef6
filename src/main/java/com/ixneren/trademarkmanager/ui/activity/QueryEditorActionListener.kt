/*
 * Handles the keyboard search action on the query screen and ignores every other editor action.
 * When ads are not limited, the user is not ad-free and the search reward ad is enabled, it opens
 * the query dialog. Otherwise it starts the query straight away with true.
 */
package com.ixneren.trademarkmanager.ui.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.welsalia.common.AdSwitch
import com.welsalia.common.util.AdPolicy
import com.ixneren.trademarkmanager.app.MyApplication
import com.ixneren.trademarkmanager.viewmodel.QueryViewModel

class QueryEditorActionListener(private val activity: QueryActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val shouldShowDialog = !AdPolicy.isAdLimited() &&
                !skipAdFeatureEnabled() &&
                AdPolicy.isAdEnabled("reward_ad_search")
            if (shouldShowDialog) {
                activity.showQueryDialog(true)
            } else {
                activity.mViewModel.startQuery(true)
            }
        }
        // Returning false marks the action as not consumed, so the default editor handling still
        // runs.
        return false
    }

    private fun skipAdFeatureEnabled(): Boolean {
        val context = MyApplication.getInstance()
        return AdSwitch.isAdFree(context)
    }
}
