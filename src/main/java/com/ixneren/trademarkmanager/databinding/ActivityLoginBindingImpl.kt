/*
 * Maps the login layout, then on each bind wires the login control in slot 1 to the activity's
 * onClickLogin and draws a ticked or unticked box at the start of tvUser. Registering agreed as
 * field 0 makes every change to it trigger another bind, so the box follows the value.
 */
package com.ixneren.trademarkmanager.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.ixneren.trademarkmanager.R

/** Slot 1 is the login control; the agreement's tick follows the view model's agreed (field 0). */
class ActivityLoginBindingImpl private constructor(component: DataBindingComponent?, root: View, private val bindings: Array<Any?>) :
    ActivityLoginBinding(component, root, 1, bindings[2] as TextView) {

    /**
     * tvUser goes to index 2 of the three-entry array; index 1 is the view bind treats as the
     * login control.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 3, null, slots(2, R.id.tv_user)))

    override fun bind() {
        val activity = mOnClickListener
        (bindings[1] as View).setOnClickListener(activity?.let { View.OnClickListener { _ -> it.onClickLogin() } })
        updateLiveDataRegistration(0, mViewModel?.agreed)
        // A missing view model or a null value counts as not agreed, so the box shows unticked.
        val tick = if (mViewModel?.agreed?.value == true) {
            android.R.drawable.checkbox_on_background
        } else {
            android.R.drawable.checkbox_off_background
        }
        // A relative drawable sits on the start side, which is the right side in right-to-left
        // layouts.
        tvUser.setCompoundDrawablesRelativeWithIntrinsicBounds(tick, 0, 0, 0)
    }
}
