// Stand-in for the shape library's ShapeTextView: a plain TextView.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class ShapeTextView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
