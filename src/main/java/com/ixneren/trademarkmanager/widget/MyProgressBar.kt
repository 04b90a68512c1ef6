package com.ixneren.trademarkmanager.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The splash's horizontal loading bar, 0 to 100. */
class MyProgressBar(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal)
