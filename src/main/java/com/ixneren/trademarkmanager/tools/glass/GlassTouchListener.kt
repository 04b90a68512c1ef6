package com.ixneren.trademarkmanager.tools.glass

import android.view.MotionEvent
import android.view.View

class GlassTouchListener(private val fragment: GlassFragment) : View.OnTouchListener {
    /**
     * Fires on every touch event, so holding and dragging keeps the bar visible.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        fragment.resetHideTimer()  // 调用 Fragment 的方法
        // Returning false lets the touched view still handle it.
        return false  // 返回 false，不消费事件
    }
}
