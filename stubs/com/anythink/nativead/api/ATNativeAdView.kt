// Stand-in for the TopOn ad SDK's native ad container: an empty FrameLayout.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
