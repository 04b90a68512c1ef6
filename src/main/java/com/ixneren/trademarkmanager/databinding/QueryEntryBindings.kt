/*
 * Fixes the query type of each entry page. Each abstract binding passes its type to
 * QueryEntryBinding, and its Impl adds nothing.
 */
package com.ixneren.trademarkmanager.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** R.layout.activity_patent: its entry searches patents (query type 4). */
abstract class ActivityPatentBinding(component: DataBindingComponent?, root: View) : QueryEntryBinding(component, root, 4)

/**
 * Because the base takes the type, both Impl classes are bare constructors.
 */
class ActivityPatentBindingImpl(component: DataBindingComponent?, root: View) : ActivityPatentBinding(component, root)

/** R.layout.activity_trademark: its entry searches trademarks (query type 5). */
abstract class ActivityTrademarkBinding(component: DataBindingComponent?, root: View) : QueryEntryBinding(component, root, 5)

class ActivityTrademarkBindingImpl(component: DataBindingComponent?, root: View) : ActivityTrademarkBinding(component, root)
