/*
 * Maps the main layout's tab bar and pager into indexes 1 and 2 of a three-entry array for the
 * base's fields; bind is empty, so setting variables never changes the views.
 */
package com.ixneren.trademarkmanager.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.ixneren.trademarkmanager.R

/** No expression reads the variables; the activity drives the pages and tabs. */
class ActivityMainBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityMainBinding(component, root, bindings[1] as CommonTabLayout, bindings[2] as ViewPager2) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 3, null, slots(1, R.id.ctl_tab, R.id.vp_main)))

    override fun bind() {}
}
