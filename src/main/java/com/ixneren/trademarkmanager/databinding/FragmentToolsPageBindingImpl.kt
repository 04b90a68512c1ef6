/*
 * Binds no data: nothing is observed, there is never pending work and invalidateAll does nothing.
 * Its only behaviour is eight click listeners, set in init, that forward to the page's openTool
 * with a zero-based index. The setters store the page and the view model without rebinding.
 */
package com.ixneren.trademarkmanager.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import callback.CallbackListener
import com.anythink.nativead.api.ATNativeAdView
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.tools.page.ToolsPageFragment
import com.ixneren.trademarkmanager.tools.page.ToolsViewModel

/**
 * Entries in slots 1 to 8 call page.openTool(0..7), reading the page at click time; nothing else
 * is bound.
 */
class FragmentToolsPageBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentToolsPageBinding(component, root, 0, bindings[9] as ATNativeAdView), CallbackListener.Listener {

    /**
     * Only the ad view is mapped by id, to index 9; init casts indexes 1 to 8 to View, so those
     * entries must already be filled in the array.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 10, null, SparseIntArray().apply { put(R.id.id_message_view, 9) }))

    init {
        root.tag = null
        for (slot in 1..8) {
            (bindings[slot] as View).setOnClickListener(CallbackListener(this, slot - 1))
        }
        setRootTag(root)
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // A click before a page is set is ignored.
        mPage?.openTool(sourceId)
    }

    override fun setPage(page: ToolsPageFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: ToolsViewModel?) {
        mViewModel = viewModel
    }

    /**
     * Same variable ids, 21 for the page and 26 for the view model, as the magnifier binding; any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            21 -> setPage(variable as ToolsPageFragment?)
            26 -> setViewModel(variable as ToolsViewModel?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {}

    /**
     * Never pending, so executePendingBindings has nothing to run.
     */
    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
