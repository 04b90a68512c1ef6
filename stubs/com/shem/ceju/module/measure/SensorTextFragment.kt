// Stand-in for the maker's measuring module (com.shem.ceju): the shared part of its sensor tools, a
// page that is one TextView showing a value computed from one sensor's readings.
package com.shem.ceju.module.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** Listens to the default sensor of [sensorType] while resumed and shows [format] of its values. */
abstract class SensorTextFragment(private val sensorType: Int) : Fragment(), SensorEventListener {

    private lateinit var sensorManager: SensorManager
    private lateinit var textView: TextView

    /** The text shown for one reading. */
    abstract fun format(values: FloatArray): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        textView = TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            textSize = 28f
        }
        return textView
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(sensorType), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        textView.text = format(event.values)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
