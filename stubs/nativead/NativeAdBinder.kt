// Stand-in for the ad wrapper's native ad binder: no ad SDK, so the container stays empty.
package nativead

import android.app.Activity
import com.anythink.nativead.api.ATNativeAdView

class NativeAdBinder(activity: Activity) {
    fun bindAd(container: ATNativeAdView) = container.removeAllViews()
}
