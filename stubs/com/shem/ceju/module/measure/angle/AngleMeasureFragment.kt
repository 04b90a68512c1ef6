// Stand-in for the maker's measuring module (com.shem.ceju): the angle meter, showing the angle of the
// device's screen against the horizontal in degrees from gravity (accelerometer).
package com.shem.ceju.module.measure.angle

import android.hardware.Sensor
import com.shem.ceju.module.measure.SensorTextFragment
import kotlin.math.atan2
import kotlin.math.hypot

class AngleMeasureFragment : SensorTextFragment(Sensor.TYPE_ACCELEROMETER) {
    /** 0° lying flat, 90° standing upright. */
    override fun format(values: FloatArray): String {
        val (x, y, z) = values
        return "角度：%.1f°".format(Math.toDegrees(atan2(hypot(x, y), z).toDouble()))
    }
}
