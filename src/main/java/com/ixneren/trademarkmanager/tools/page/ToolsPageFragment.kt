/*
 * Runs the tools page: it binds itself and its view model into the data-binding layout so the
 * layout can call openTool, and applies window styling to the host activity. Then it shows an
 * interstitial ad and a native ad, each only when its placement passes the ad checks. openTool
 * turns an integer position into a destination fragment opened through IntentBuilder. The decibel
 * tool at position 7 first goes through a shared PermissionRequester for the record-audio
 * permission.
 */
package com.ixneren.trademarkmanager.tools.page

import adlistener.InterstitialAdListener
import android.Manifest
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AdSwitch
import com.welsalia.common.util.AdPolicy
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.FragmentToolsPageBinding
import com.ixneren.trademarkmanager.tools.glass.GlassFragment
import com.ixneren.trademarkmanager.ui.base.MYBaseFragment
import com.ixneren.trademarkmanager.util.PermissionRequester
import com.valsaria.wannianli.module.calendar.CalenderFragment
import com.shem.ceju.module.measure.angle.AngleMeasureFragment
import com.shem.ceju.module.measure.decibel.DecibelMeasureFragment
import com.shem.ceju.module.measure.flashlight.FlashLightFragment
import com.shem.ceju.module.measure.level.LevelMeasureFragment
import com.shem.ceju.module.measure.light.LightSensorFragment
import com.shem.ceju.module.measure.ruler.RulerMeasureFragment
import nativead.NativeAdBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class ToolsPageFragment : MYBaseFragment<FragmentToolsPageBinding, ToolsViewModel>() {

    /**
     * Resolved lazily through Koin's viewModel delegate, and handed to the base class through the
     * viewModel override below.
     */
    private val mViewModel by viewModel<ToolsViewModel>()
    override val viewModel: ToolsViewModel get() = mViewModel

    override fun getLayoutId() = R.layout.fragment_tools_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the fragment as page lets layout click handlers reach openTool; setting
        // lifecycleOwner lets lifecycle-aware bound values refresh the views.
        mViewBinding.page = this@ToolsPageFragment
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        WindowHelper.applyStyle(requireActivity())
        WindowHelper.applyLayout(requireActivity())

        // Interstitial ad; the callback runs directly when no ad is shown
        val interActivity = requireActivity()
        val onInterDone: () -> Unit = {
        }
        // All three checks must pass: the placement is enabled, ads are not blocked globally, and
        // the user is not ad-free.
        if (AdPolicy.isAdEnabled("inter_tool_page") && !AdPolicy.isAdBlocked() && !AdSwitch.isAdFree(interActivity)) {
            InterstitialAdHelper2(interActivity, interActivity, InterstitialAdListener(onInterDone))
                .show("your_topon_inter_placement_id", null, null)
        } else {
            onInterDone()
        }

        val messageView = mViewBinding.idMessageView
        val messageActivity = requireActivity()
        // Uses the same three-way gate under its own placement key; when it fails, idMessageView
        // is left without an ad.
        if (AdPolicy.isAdEnabled("message_tool_page") && !AdPolicy.isAdBlocked() && !AdSwitch.isAdFree(messageActivity)) {
            NativeAdBinder(messageActivity).bindAd(messageView)
        }
    }


    /**
     * Positions 0 to 6 open a tool at once, 7 asks for a permission first, and any other value
     * does nothing.
     */
    fun openTool(item: Int) {
        when (item) {
            0 -> {
                IntentBuilder(requireActivity()).toFragment(CalenderFragment::class.java)
            }

            1 -> {
                IntentBuilder(requireActivity()).toFragment(GlassFragment::class.java)
            }

            2 -> {
                IntentBuilder(requireActivity()).toFragment(RulerMeasureFragment::class.java)
            }

            3 -> {
                // Unlike most branches, this one and position 5 build the IntentBuilder from the
                // fragment instead of its activity.
                IntentBuilder(this@ToolsPageFragment).toFragment(LightSensorFragment::class.java)
            }

            4 -> {
                IntentBuilder(requireActivity()).toFragment(FlashLightFragment::class.java)
            }

            5 -> {
                IntentBuilder(this).toFragment(LevelMeasureFragment::class.java)
            }

            6 -> {
                IntentBuilder(requireActivity()).toFragment(AngleMeasureFragment::class.java)
            }

            7 -> {
                // Lazily created shared requester
                val requester = synchronized(PermissionRequester.lock) {
                    if (PermissionRequester.instance == null) {
                        PermissionRequester.instance = PermissionRequester()
                    }
                    PermissionRequester.instance
                }!!
                // DecibelMeasureFragment opens only from agreeAction, after the user accepts the
                // RECORD_AUDIO request.
                requester.request(
                    this,
                    rationale = "权限说明：\n获取录音权限，使用声音检测功能",
                    message = "使用声音检测功能，需授录音权限，是否同意授权？",
                    permissions = listOf(Manifest.permission.RECORD_AUDIO),
                    refuseAction = {
                    },
                    agreeAction = {
                        IntentBuilder(this).toFragment(DecibelMeasureFragment::class.java)
                    }
                )
            }

            else -> {
            }
        }
    }

}
