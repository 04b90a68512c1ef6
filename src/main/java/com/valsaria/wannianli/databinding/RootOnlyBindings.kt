/*
 * Gives layouts that bind no data a working binding object. RootOnlyBinding does the one-time
 * setup in its init block and answers every data-binding hook with nothing to do. Each layout gets
 * an abstract base that only passes the component and root through, and a final Impl with no body
 * of its own.
 */
package com.valsaria.wannianli.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Bindings of the ten layouts that nothing shows: each is its root alone, has no variables and
 * binds nothing. Per layout a base and its Impl, which [com.valsaria.wannianli.DataBinderMapperImpl]
 * creates.
 */
abstract class RootOnlyBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {

    /**
     * Runs during construction of every subclass; mapBindings with a single slot looks only at the
     * root.
     */
    init {
        // Slot 0 is the root; clearing its layout tag and setting the binding tag as generated code does.
        (mapBindings(component, root, 1, null, null)[0] as View).tag = null
        setRootTag(root)
    }

    /**
     * No dirty state exists, so nothing is scheduled and executeBindings is never requested from
     * here.
     */
    override fun invalidateAll() {}

    /**
     * Always false, so executePendingBindings finds nothing to run.
     */
    override fun hasPendingBindings() = false

    /**
     * Refuses every variable id, so setVariable never changes this binding.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false

    /**
     * Never asked to observe anything, because the base constructor gets zero local fields.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {}
}

/**
 * Each layout pairs an abstract type for callers with a concrete Impl. Neither adds members, so
 * all behaviour comes from RootOnlyBinding.
 */
abstract class DialogOutLayoutBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

/**
 * Kotlin classes are final by default, so the Impl cannot be subclassed further.
 */
class DialogOutLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogOutLayoutBinding(component, root)

abstract class DialogSelectTimeLunarBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class DialogSelectTimeLunarBindingImpl(component: DataBindingComponent?, root: View) : DialogSelectTimeLunarBinding(component, root)

abstract class DialogSelectTimeSolorBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class DialogSelectTimeSolorBindingImpl(component: DataBindingComponent?, root: View) : DialogSelectTimeSolorBinding(component, root)

abstract class FragmentAlmanacBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class FragmentAlmanacBindingImpl(component: DataBindingComponent?, root: View) : FragmentAlmanacBinding(component, root)

abstract class FragmentAuspiciousDayBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class FragmentAuspiciousDayBindingImpl(component: DataBindingComponent?, root: View) : FragmentAuspiciousDayBinding(component, root)

abstract class FragmentHourBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class FragmentHourBindingImpl(component: DataBindingComponent?, root: View) : FragmentHourBinding(component, root)

abstract class FragmentShouldBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class FragmentShouldBindingImpl(component: DataBindingComponent?, root: View) : FragmentShouldBinding(component, root)

abstract class ItemAlmanacYiBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class ItemAlmanacYiBindingImpl(component: DataBindingComponent?, root: View) : ItemAlmanacYiBinding(component, root)

abstract class ItemAuspiciousDayBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class ItemAuspiciousDayBindingImpl(component: DataBindingComponent?, root: View) : ItemAuspiciousDayBinding(component, root)

abstract class ItemShouldBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class ItemShouldBindingImpl(component: DataBindingComponent?, root: View) : ItemShouldBinding(component, root)
