// Stand-in for the maker's measuring module (com.shem.ceju): the ruler, millimetre and centimetre
// marks drawn along the screen's top edge at its real density (DisplayMetrics.xdpi).
package com.shem.ceju.module.measure.ruler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class RulerMeasureFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RulerView(requireContext())
}

/** Draws a mark every millimetre; every centimetre mark is longer and labelled with its number. */
class RulerView(context: Context) : View(context) {

    /** Screen pixels per millimetre: xdpi is pixels per inch, 25.4 mm to the inch. */
    val pxPerMm = resources.displayMetrics.xdpi / 25.4f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        textSize = 4 * pxPerMm
    }

    override fun onDraw(canvas: Canvas) {
        var mm = 0
        while (mm * pxPerMm <= width) {
            val x = mm * pxPerMm
            if (mm % 10 == 0) {
                canvas.drawLine(x, 0f, x, 8 * pxPerMm, paint)
                canvas.drawText((mm / 10).toString(), x + pxPerMm / 2, 12 * pxPerMm, paint)
            } else {
                canvas.drawLine(x, 0f, x, 4 * pxPerMm, paint)
            }
            mm++
        }
    }
}
