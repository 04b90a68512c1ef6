// Stand-in for the maker's measuring module (com.shem.ceju): the spirit level, showing the tilt about
// both axes in degrees from gravity (accelerometer).
package com.shem.ceju.module.measure.level

import android.hardware.Sensor
import com.shem.ceju.module.measure.SensorTextFragment
import kotlin.math.atan2

class LevelMeasureFragment : SensorTextFragment(Sensor.TYPE_ACCELEROMETER) {
    override fun format(values: FloatArray): String {
        val (x, y, z) = values
        return "X：%.1f°\nY：%.1f°".format(Math.toDegrees(atan2(x, z).toDouble()), Math.toDegrees(atan2(y, z).toDouble()))
    }
}
