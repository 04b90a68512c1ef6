package com.ixneren.trademarkmanager.ui.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.DialogQueryBinding

/**
 * Offers a reward video before a query: "look ad" reports true, close reports false (both in
 * DialogQueryBindingImpl). The button counts down the seconds the offer stands. The default
 * callback serves only the system's re-creation after a rotation, where the dialog closes at once.
 */
class QueryDialog(@JvmField val resultCallback: (Boolean) -> Unit = {}) : DialogFragment() {

    @JvmField
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after a rotation: the callback into the old page is gone.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogQueryBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_query, container, false)
        binding.setOnClickListener(this)
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnLookAd.text = "看视频免费查询（${millisUntilFinished / 1000 + 1}s）"
            }

            override fun onFinish() {
                binding.btnLookAd.text = "看视频免费查询"
            }
        }.start()
        return binding.root
    }
}
