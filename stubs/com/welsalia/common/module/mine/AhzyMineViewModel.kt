// Stand-in for the maker's mine-page view model: the update server is not here, so there is no
// newer version unless a test gives one.
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    val hasNewVersion = MutableLiveData(newerVersion != null)

    companion object {
        /** The version the update server would offer; only tests set it. */
        var newerVersion: String? = null
    }
}
