/*
 * Base activity for data-binding pages. onCreate sets the status-bar colour, inflates the layout
 * from getLayoutId(), makes the activity the binding's lifecycle owner and then calls the init
 * hooks. The interstitial and reward helpers sit on top. The interstitial check, showInterAd, is
 * shared with fragments so both use the same gate.
 */
package com.ixneren.trademarkmanager.ui.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.ixneren.trademarkmanager.R
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AdSwitch
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.topon.RewardAdHelper
import com.welsalia.common.util.AdPolicy

/**
 * A data-binding page: onCreate sets the layout, then runs initExtras, initBinding, initViews,
 * bindListeners and observeData in that order.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : FragmentActivity() {

    abstract val viewModel: VM

    val mViewModel: VM
        get() = viewModel

    /**
     * Set in onCreate; reading it, or binding, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    val binding: VB
        get() = mViewBinding

    abstract fun getLayoutId(): Int

    open fun initExtras() {}

    open fun initBinding() {}

    open fun initViews() {}

    open fun bindListeners() {}

    open fun observeData() {}

    open fun getStatusBarColor(): Int = getColor(R.color.white)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Coloured before setContentView, so the first frame already has the colour; subclasses
        // pick it by overriding getStatusBarColor.
        window.statusBarColor = getStatusBarColor()
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        mViewBinding.lifecycleOwner = this
        initExtras()
        initBinding()
        initViews()
        bindListeners()
        observeData()
    }

    fun showInterstitialAd(key: String) = showInterAd(this, key)

    /**
     * Builds a new helper on every call and hands action to its show.
     */
    fun showReward(key: String, action: () -> Unit) = RewardAdHelper(this, key).show(action)

    companion object {
        /** Shows the interstitial of [key] when its placement is on and ads are allowed; an empty key shows none. */
        fun showInterAd(activity: FragmentActivity, key: String) {
            // All four checks must pass: a non-empty key, its placement enabled, no ad limit in
            // force, and AdSwitch not reporting the user as ad-free. If any check fails, nothing
            // is shown.
            if (key.isNotEmpty() && AdPolicy.isAdEnabled(key) && !AdPolicy.isAdLimited() && !AdSwitch.isAdFree(activity)) {
                InterstitialAdHelper(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID", key).show({}, true)
            }
        }
    }
}
