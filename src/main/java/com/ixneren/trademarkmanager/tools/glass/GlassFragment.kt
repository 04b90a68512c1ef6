/*
 * Shows a camera preview with a seek bar that sets exposure correction in five steps, and hides
 * that bar after five seconds without a touch. The camera is bound to the fragment's lifecycle
 * only once camera permission is held, which is checked in initView and again in onActivityResult.
 * GlassTouchListener calls resetHideTimer on each touch, and that method shares
 * lastInteractionTime, hideControlsTask and handler with the delayed hide task. initView must run
 * first, since it assigns cameraView and creates the hideControlsTask that resetHideTimer and
 * onDestroyView dereference with !!.
 */
package com.ixneren.trademarkmanager.tools.glass

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.SeekBar

import permission.PermissionCheck
import permission.PermissionList

import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.FragmentGlasssBinding
import com.ixneren.trademarkmanager.ui.base.MYBaseFragment
import com.otaliastudios.cameraview.CameraView

import org.koin.androidx.viewmodel.ext.android.viewModel

class GlassFragment : MYBaseFragment<FragmentGlasssBinding, GlassViewModel>() {

    override val viewModel by viewModel<GlassViewModel>()

    private var lastInteractionTime = 0L
    private var hideControlsTask: Runnable? = null

    override fun getLayoutId() = R.layout.fragment_glasss

    override fun isFullscreen(): Boolean {
        return false
    }

    private val storagePermissions = listOf("android.permission.READ_MEDIA_IMAGES")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera is bound only if permission is now held and it is not already open, so an
        // open camera is not bound a second time.
        if (PermissionCheck.isGranted(
                requireContext(),
                PermissionList.asList(arrayOf("android.permission.CAMERA"))
            ) && !cameraView.isOpened
        ) {
            viewModel.permissionGranted.value = true
            cameraView.setLifecycleOwner(this)
        }
    }


    /**
     * Handler() takes the looper of the thread that constructs the fragment, so the hide task runs
     * on that thread.
     */
    private val handler = Handler()
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.page = this
        cameraView = binding.camera
        // Seeds the view model's exposure from the camera's current correction before the bar
        // changes it.
        viewModel.exposure.value = cameraView.exposureCorrection
        viewModel.statusText.value = "1"
        view.run {
            isFocusable = true
            isFocusableInTouchMode = true
            // Every touch on the bar restarts the hide countdown; a touch on the preview shows the
            // hidden bar again.
            binding.seekBar.setOnTouchListener(GlassTouchListener(this@GlassFragment))
            binding.camera.setOnTouchListener(GlassTouchListener(this@GlassFragment))
        }
        if (PermissionCheck.isGranted(requireContext(), PermissionList.asList(arrayOf("android.permission.CAMERA")))) {
            viewModel.permissionGranted.value = true
            cameraView.setLifecycleOwner(this)
        } else {
            viewModel.permissionGranted.value = false
        }
        // 初始化缩放为最小
        cameraView.zoom = 0f  // 缩放级别 [0, 1]


        // 初始设置 5 秒后检查是否隐藏控制栏
        hideControlsTask = Runnable {
            // 闲置超过 5 秒则隐藏调节条
            if (System.currentTimeMillis() - lastInteractionTime >= 5000) {
                // Before any touch, lastInteractionTime is 0, so the difference is the full clock
                // value and the first run at 5 s hides the bar.
                binding.seekBar.visibility = View.GONE
            }
        }
        handler.postDelayed(hideControlsTask!!, 5000)

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress in bands of 20 onto five exposures. With the default -3..3 range,
                // progress 65 falls in 60..79 and gives 3 / 2 = 1.5. A progress above 100 matches
                // no band, so the previous exposure is reapplied.
                when (progress) {
                    in 0..19 -> {
                        viewModel.exposure.value = viewModel.minExposure.value!!
                    }
                    in 20..39 -> {
                        viewModel.exposure.value = viewModel.minExposure.value!! / 2f
                    }
                    in 40..59 -> {
                        viewModel.exposure.value = 0f
                    }
                    in 60..79 -> {
                        viewModel.exposure.value = viewModel.maxExposure.value!! / 2f
                    }
                    in 80..100 -> {
                        viewModel.exposure.value = viewModel.maxExposure.value!!
                    }
                }
                // Applies the chosen value to the camera. minExposure and maxExposure must be
                // non-null, or the !! above throws.
                cameraView.exposureCorrection = viewModel.exposure.value!!
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * Shows the bar, records the time and removes the old task, so only one task is pending and it
     * measures from the latest touch.
     */
    fun resetHideTimer() {
        binding.seekBar.visibility = View.VISIBLE
        lastInteractionTime = System.currentTimeMillis()
        handler.removeCallbacks(hideControlsTask!!)
        handler.postDelayed(hideControlsTask!!, 5000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 移除回调以避免内存泄漏
        handler.removeCallbacks(hideControlsTask!!)
    }

    var cameraPermissionGranted = false
    /**
     * Assigned in initView; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraView: CameraView

}
