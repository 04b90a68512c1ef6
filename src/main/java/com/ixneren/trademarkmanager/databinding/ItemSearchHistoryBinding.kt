/*
 * Binds one search-history row. setVariable stores the entry (id 9) or the delete callback (id 20)
 * and marks the row dirty. The next bind() shows the entry's text and makes the delete icon call
 * the callback with that same entry. The Impl maps the root into three slots, with the icon in
 * slot 1 and the text in slot 2.
 */
package com.ixneren.trademarkmanager.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.database.table.SearchHistory

/** A search history row: the keyword (item, 9) and a delete control (onDelClickListener, 20). */
abstract class ItemSearchHistoryBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val ivDelete: ImageView,
    @JvmField val tvHistory: TextView
) : SimpleBinding(component, root, 0) {
    protected var mItem: SearchHistory? = null
    protected var mOnDelClickListener: ((SearchHistory) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id returns false and leaves the row untouched. A known id rebinds the whole
        // row, even when the value is null.
        when (variableId) {
            9 -> mItem = variable as SearchHistory?
            20 -> mOnDelClickListener = variable as ((SearchHistory) -> Unit)?
            else -> return false
        }
        invalidateAll()
        return true
    }
}

class ItemSearchHistoryBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemSearchHistoryBinding(component, root, bindings[1] as ImageView, bindings[2] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 3, null, slots(1, R.id.iv_delete, R.id.tv_history)))

    override fun bind() {
        val item = mItem
        val onDelete = mOnDelClickListener
        tvHistory.text = item?.history
        // The listener needs both values; if either is null the icon gets no listener and a tap
        // does nothing. The entry is captured at bind time, so a recycled row hands the callback
        // the entry it was last bound to.
        ivDelete.setOnClickListener(if (item != null && onDelete != null) View.OnClickListener { onDelete(item) } else null)
    }
}
