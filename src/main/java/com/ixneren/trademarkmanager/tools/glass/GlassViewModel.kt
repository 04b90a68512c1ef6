/*
 * Holds the glass screen's state as LiveData for the fragment and its layout. Exposure starts at 0
 * inside the -3..3 range that the seek bar bands map onto.
 */
package com.ixneren.trademarkmanager.tools.glass

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixneren.trademarkmanager.ui.base.MYBaseViewModel

class GlassViewModel(app: Application) : MYBaseViewModel(app) {
    val permissionGranted = MutableLiveData(true)
    val isFlashEnabled = MutableLiveData(false)
    val isLocked = MutableLiveData(false)
    val maxExposure = MutableLiveData(3f)
    val minExposure = MutableLiveData(-3f)
    val exposure = MutableLiveData(0f)

    val statusText = MutableLiveData("1")

}
