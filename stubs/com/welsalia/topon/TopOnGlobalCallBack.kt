// Stand-in for the maker's TopOn wrapper: the ad kinds a splash configuration names.
package com.welsalia.topon

class TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD, NATIVE }
}
