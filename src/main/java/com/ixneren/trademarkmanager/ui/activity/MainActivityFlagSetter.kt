/*
 * Callback that, when invoked, sets the main activity's adShown flag to true.
 */
package com.ixneren.trademarkmanager.ui.activity

class MainActivityFlagSetter(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.adShown = true
    }
}
