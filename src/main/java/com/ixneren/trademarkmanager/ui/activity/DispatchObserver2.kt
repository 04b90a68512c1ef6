package com.ixneren.trademarkmanager.ui.activity

import androidx.lifecycle.Observer

private class DispatchObserver2(
    private val kind: Int,
    private val callback: Function1<Any?, Unit>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Every kind value forwards the value to callback unchanged, including null.
        when (kind) {
            0 -> callback(value)
            else -> callback(value)
        }
    }
}
