/*
 * Bindings for layouts that bind no data. RootOnlyBinding gives bind() an empty body, so
 * executeBindings only clears SimpleBinding's dirty flag, and the inherited setVariable returns
 * false for every id. Each layout has an abstract binding plus an Impl that adds nothing.
 */
package com.ixneren.trademarkmanager.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** Layouts that nothing shows yet: the root alone, nothing bound. */
abstract class RootOnlyBinding(component: DataBindingComponent?, root: View) : SimpleBinding(component, root, 0) {
    /**
     * Empty because these layouts have no bound views and no slots are mapped for them.
     */
    override fun bind() {}
}

/**
 * Callers declare the abstract type and the Impl supplies the constructor, following the same
 * pattern as the other bindings in this package.
 */
abstract class DialogLoadingBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class DialogLoadingBindingImpl(component: DataBindingComponent?, root: View) : DialogLoadingBinding(component, root)

abstract class DialogMessageBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class DialogMessageBindingImpl(component: DataBindingComponent?, root: View) : DialogMessageBinding(component, root)

abstract class FragmentVipBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class FragmentVipBindingImpl(component: DataBindingComponent?, root: View) : FragmentVipBinding(component, root)

abstract class ItemVipBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class ItemVipBindingImpl(component: DataBindingComponent?, root: View) : ItemVipBinding(component, root)

abstract class LayoutHeadBarBinding(component: DataBindingComponent?, root: View) : RootOnlyBinding(component, root)

class LayoutHeadBarBindingImpl(component: DataBindingComponent?, root: View) : LayoutHeadBarBinding(component, root)
