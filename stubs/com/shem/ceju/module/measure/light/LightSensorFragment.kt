// Stand-in for the maker's measuring module (com.shem.ceju): the light meter, showing the light
// sensor's illuminance in lux as it changes.
package com.shem.ceju.module.measure.light

import android.hardware.Sensor
import com.shem.ceju.module.measure.SensorTextFragment

class LightSensorFragment : SensorTextFragment(Sensor.TYPE_LIGHT) {
    override fun format(values: FloatArray) = "光照强度：%.1f lux".format(values[0])
}
