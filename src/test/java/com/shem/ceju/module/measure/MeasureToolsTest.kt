package com.shem.ceju.module.measure

import android.Manifest
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.shem.ceju.module.measure.angle.AngleMeasureFragment
import com.shem.ceju.module.measure.decibel.DecibelMeasureFragment
import com.shem.ceju.module.measure.flashlight.FlashLightFragment
import com.shem.ceju.module.measure.level.LevelMeasureFragment
import com.shem.ceju.module.measure.light.LightSensorFragment
import com.shem.ceju.module.measure.ruler.RulerMeasureFragment
import com.shem.ceju.module.measure.ruler.RulerView
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class MeasureToolsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Opens [cls] the way IntentBuilder.toFragment does. */
    private fun open(cls: Class<out Fragment>): ActivityController<FragmentContainerActivity> =
        Robolectric.buildActivity(
            FragmentContainerActivity::class.java,
            Intent(app, FragmentContainerActivity::class.java).putExtra("fragment", cls.name)
        ).setup()

    private fun ActivityController<FragmentContainerActivity>.page() =
        get().supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()

    /** Opens [cls] on a device with a sensor of [type], feeds it [values] and returns the shown text. */
    private fun sensorText(cls: Class<out Fragment>, type: Int, vararg values: Float): String {
        val sensorManager = shadowOf(app.getSystemService(SensorManager::class.java))
        val sensor = ShadowSensor.newInstance(type)
        sensorManager.addSensor(sensor)
        val view = open(cls).page() as TextView
        sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())
        return view.text.toString()
    }

    @Test
    fun lightShowsLux() {
        assertEquals("光照强度：123.4 lux", sensorText(LightSensorFragment::class.java, Sensor.TYPE_LIGHT, 123.4f))
    }

    @Test
    fun levelShowsTiltOfBothAxes() {
        assertEquals("X：45.0°\nY：-45.0°", sensorText(LevelMeasureFragment::class.java, Sensor.TYPE_ACCELEROMETER, 5f, -5f, 5f))
    }

    @Test
    fun angleShowsScreenAgainstHorizontal() {
        assertEquals("角度：60.0°", sensorText(AngleMeasureFragment::class.java, Sensor.TYPE_ACCELEROMETER, 0f, 1.7320508f, 1f))
    }

    @Test
    fun flashlightTogglesTorchOfFirstCameraWithFlash() {
        val cameraManager = shadowOf(app.getSystemService(CameraManager::class.java))
        cameraManager.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val withFlash = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        cameraManager.addCamera("1", withFlash)
        val button = open(FlashLightFragment::class.java).page() as Button

        button.performClick()
        assertTrue(cameraManager.getTorchMode("1"))
        assertEquals("开", button.text)
        button.performClick()
        assertFalse(cameraManager.getTorchMode("1"))
        assertEquals("关", button.text)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun rulerMarksMillimetresAtScreenDensity() {
        val ruler = open(RulerMeasureFragment::class.java).page() as RulerView
        val lines = mutableListOf<FloatArray>()
        val labels = mutableListOf<String>()
        ruler.draw(object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines += floatArrayOf(startX, stopY)
            }

            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                labels += text
            }
        })
        val pxPerMm = 320 / 25.4f // xhdpi: 320 px to the inch
        assertEquals(pxPerMm, ruler.pxPerMm, 0.001f)
        assertEquals(10 * pxPerMm, lines[10][0], 0.001f)
        // Centimetre marks are twice as long as millimetre marks and numbered.
        assertEquals(2 * lines[1][1], lines[10][1], 0.001f)
        assertEquals(listOf("0", "1", "2"), labels.take(3))
    }

    @Test
    fun decibelShowsMicrophoneLevelAndReleasesOnClose() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // An alternating signal of amplitude 1000: rms 1000, 20 * log10(1000) = 60 dB.
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(audioData: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                    Thread.sleep(10)
                    for (i in 0 until size) audioData[offset + i] = if (i % 2 == 0) 1000 else -1000
                    return size
                }
            }
        }
        val controller = open(DecibelMeasureFragment::class.java)
        val view = controller.page() as TextView
        repeat(100) {
            if (view.text.isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals("60.0 dB", view.text.toString())

        controller.pause().stop().destroy()
        assertTrue(Thread.getAllStackTraces().keys.none { it.name == "decibel" })
    }
}
