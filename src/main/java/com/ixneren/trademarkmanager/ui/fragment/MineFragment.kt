/*
 * The profile tab. initViews makes this fragment the layout's click target, hands the layout the
 * view model and shows the installed version name. If ads may show, it also binds a native ad into
 * the ad view. The fragment is its own main-thread coroutine scope, which is cancelled in
 * onDestroy.
 */
package com.ixneren.trademarkmanager.ui.fragment

import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.FragmentMineBinding
import com.ixneren.trademarkmanager.ui.base.BaseFragment
import com.ixneren.trademarkmanager.viewmodel.MineViewModel
import com.welsalia.common.AdSwitch
import com.welsalia.common.util.AdPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import nativead.NativeAdBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 个人中心: version, feedback, privacy list and update check (the entries are bound in
 * FragmentMineBindingImpl; the update check runs in this scope).
 */
class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>(), CoroutineScope by MainScope() {

    /**
     * Resolved lazily through Koin on first read, which happens in initViews.
     */
    private val pageViewModel: MineViewModel by viewModel()

    override fun getViewModel() = pageViewModel

    fun getMineViewModel() = pageViewModel

    override fun getLayoutId() = R.layout.fragment_mine

    override fun initViews() {
        binding.setOnClickListener(this)
        binding.setViewModel(mViewModel)
        val context = requireContext()
        // Read from the package manager for this app's own package; flags 0 request nothing extra.
        binding.tvVersion.text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // The ad is bound only if the "message_mine" placement is enabled, the user hasn't paid
        // and AdSwitch doesn't hide ads; otherwise the view stays empty.
        if (AdPolicy.isAdEnabled("message_mine") && !AdPolicy.isPaid() && !AdSwitch.shouldHideAds(requireActivity())) {
            NativeAdBinder(requireActivity()).bindAd(binding.idMessageView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's job, so every coroutine still running in this scope is cancelled
        // when the fragment goes.
        cancel()
    }
}
