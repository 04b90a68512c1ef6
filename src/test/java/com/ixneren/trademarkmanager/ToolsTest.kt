/*
 * Checks the tools tab and the magnifier. Each entry opens its tool page, the decibel tool only
 * with the microphone granted. The magnifier tests cover the camera permission, exposure, zoom,
 * flash, the control lock and the slider timing. answerPermission plays the user: it confirms the
 * rationale dialog and then feeds the answer back to the activity.
 */
package com.ixneren.trademarkmanager

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ixneren.trademarkmanager.tools.glass.GlassFragment
import com.ixneren.trademarkmanager.tools.page.ToolsPageFragment
import com.ixneren.trademarkmanager.ui.activity.MainActivity
import com.otaliastudios.cameraview.controls.Flash
import com.shem.ceju.module.measure.angle.AngleMeasureFragment
import com.shem.ceju.module.measure.decibel.DecibelMeasureFragment
import com.shem.ceju.module.measure.flashlight.FlashLightFragment
import com.shem.ceju.module.measure.level.LevelMeasureFragment
import com.shem.ceju.module.measure.light.LightSensorFragment
import com.shem.ceju.module.measure.ruler.RulerMeasureFragment
import com.valsaria.wannianli.module.calendar.CalenderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class ToolsTest : AppTest() {

    /** Confirms the rationale dialog, then answers the system request. */
    private fun answerPermission(activity: FragmentActivity, granted: Boolean) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Confirming the rationale is what makes the activity issue the system request that is
        // read next.
        click(dialog.findViewById(R.id.btn_confirm))
        val request = shadowOf(activity).lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Only one result is passed, so this expects a single requested permission. A granted
        // answer here does not make the shadow app hold the permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(1) { result })
        idle()
    }

    @Test
    fun eachToolOpensAndARefusedMicrophoneKeepsThePage() {
        val main = start(MainActivity::class.java)
        val rows = main.fragment<ToolsPageFragment>().requireView() as ViewGroup
        // The two rows of four entries are flattened row by row, so index = row * 4 + column and
        // entries[7] is the last entry of the second row.
        val entries = (0..1).flatMap { row -> (0 until 4).map { (rows.getChildAt(row) as ViewGroup).getChildAt(it) } }
        val tools = listOf(
            CalenderFragment::class.java, GlassFragment::class.java, RulerMeasureFragment::class.java,
            LightSensorFragment::class.java, FlashLightFragment::class.java, LevelMeasureFragment::class.java,
            AngleMeasureFragment::class.java
        )
        tools.forEachIndexed { index, tool ->
            click(entries[index])
            assertEquals(tool.name, startedFragment(main))
        }

        // Entry 7 is the decibel tool; refusing the microphone leaves no fragment started.
        click(entries[7])
        answerPermission(main, granted = false)
        assertNull(startedFragment(main))
    }

    @Test
    fun decibelOpensOnceTheMicrophoneIsGranted() {
        val main = start(MainActivity::class.java)
        val tools = main.fragment<ToolsPageFragment>()
        tools.openTool(7)
        answerPermission(main, granted = true)
        assertEquals(DecibelMeasureFragment::class.java.name, startedFragment(main))

        // Once the shadow app holds RECORD_AUDIO, openTool(7) opens the tool with no dialog, so
        // answerPermission is not called.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tools.openTool(7)
        assertEquals(DecibelMeasureFragment::class.java.name, startedFragment(main))
    }

    @Test
    fun magnifierAsksForTheCameraAndFollowsTheAnswer() {
        val page = host(GlassFragment::class.java)
        val glass = page.fragment<GlassFragment>()
        assertFalse(glass.viewModel.permissionGranted.value!!)
        assertEquals(View.VISIBLE, glass.binding.ivCamera.visibility)

        click(glass.binding.ivCamera)
        answerPermission(page, granted = false)
        assertFalse(glass.viewModel.permissionGranted.value!!)

        // The camera is granted on the shadow app before answering, so any check of the held
        // permission after the answer also passes.
        click(glass.binding.ivCamera)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answerPermission(page, granted = true)
        assertTrue(glass.viewModel.permissionGranted.value!!)
        assertEquals(View.GONE, glass.binding.ivCamera.visibility)
    }

    @Test
    fun magnifierControls() {
        val glass = host(GlassFragment::class.java).fragment<GlassFragment>()
        val binding = glass.binding
        // The five pairs fit exposure = (progress - 50) * 0.075; for example, 10 gives -40 * 0.075
        // = -3.
        val steps = listOf(10 to -3f, 30 to -1.5f, 50 to 0f, 70 to 1.5f, 90 to 3f)
        for ((progress, exposure) in steps) {
            binding.seekBar.progress = progress
            assertEquals(exposure, glass.viewModel.exposure.value!!, 0f)
        }

        // One add gives 0.1. Two reduces then give 0 and go no lower.
        click(binding.ivScaleAdd)
        assertEquals(0.1f, binding.camera.zoom, 1e-6f)
        click(binding.ivScaleReduce)
        click(binding.ivScaleReduce)
        assertEquals(0f, binding.camera.zoom, 0f)
        click(binding.ivFlash)
        assertEquals(Flash.TORCH, binding.camera.flash)
        click(binding.ivFlash)
        assertEquals(Flash.OFF, binding.camera.flash)
        // The screen button locks the controls: the first press disables the zoom button, and the
        // second leaves the slider enabled again.
        click(binding.ivScreen)
        assertFalse(binding.ivScaleAdd.isEnabled)
        click(binding.ivScreen)
        assertTrue(binding.seekBar.isEnabled)

        val looper = shadowOf(Looper.getMainLooper())
        // Four seconds pass on the paused clock before the touch, and 1.5 s after the touch the
        // slider is still shown.
        looper.idleFor(Duration.ofSeconds(4))
        val now = SystemClock.uptimeMillis()
        binding.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        looper.idleFor(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, binding.seekBar.visibility)

        // A fresh page with no touch hides the slider within 5 s, and a touch on the camera view
        // shows it again at once.
        val idleGlass = host(GlassFragment::class.java).fragment<GlassFragment>()
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, idleGlass.binding.seekBar.visibility)
        idleGlass.binding.camera.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(View.VISIBLE, idleGlass.binding.seekBar.visibility)
    }
}
