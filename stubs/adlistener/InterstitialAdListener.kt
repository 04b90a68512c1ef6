// Stand-in for the ad wrapper's interstitial listener: holds the close callback.
package adlistener

class InterstitialAdListener(private val onClose: () -> Unit) {
    fun onAdClose() = onClose()
}
