// Stand-in for the maker's ad policy (remote ad switches and billing): no placement is switched on
// unless a test's own call does it, and the user is never paid.
package com.welsalia.common.util

object AdPolicy {
    private val openPlacements = mutableSetOf<String>()

    /** Only tests call this. */
    @JvmStatic
    fun setOpen(key: String, open: Boolean) {
        if (open) openPlacements += key else openPlacements -= key
    }

    @JvmStatic
    fun isAdOpen(key: String) = key in openPlacements

    @JvmStatic
    fun isAdEnabled(key: String) = isAdOpen(key)

    @JvmStatic
    fun shouldShowAd(key: String) = isAdOpen(key)

    /** Billing stand-in: never paid. */
    @JvmStatic
    fun isPaid() = false

    @JvmStatic
    fun isAdFree() = isPaid()

    @JvmStatic
    fun isAdBlocked() = isPaid()

    @JvmStatic
    fun isAdLimited() = isPaid()
}
