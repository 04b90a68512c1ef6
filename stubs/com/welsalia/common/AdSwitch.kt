// Stand-in for the maker's per-context ad switch: no page hides its ads.
package com.welsalia.common

import android.content.Context

object AdSwitch {
    private fun hidden(context: Context) = false

    fun shouldHideAd(context: Context) = hidden(context)

    fun shouldHideAds(context: Context) = hidden(context)

    fun isAdFree(context: Context) = hidden(context)

    fun isAdDisabled(context: Context) = hidden(context)
}
