package com.ixneren.trademarkmanager.ui.activity

import android.widget.TextView
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.widget.MyProgressBar

/** One splash progress tick on the UI thread: advances the bar by [step] and shows the percentage. */
class SplashProgressTick(private val activity: SplashActivity, private val step: Int) : Runnable {
    override fun run() {
        val bar = activity.findViewById<MyProgressBar>(R.id.progress)
        bar.progress += step
        activity.findViewById<TextView>(R.id.tv_status).text = "正在加载… ${bar.progress}%"
    }
}
