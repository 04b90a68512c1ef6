/*
 * Helpers that hand a list or a tap callback to a BindingListAdapter. bindList swaps the whole
 * list and redraws every row.
 */
package com.ixneren.trademarkmanager.util

import com.ixneren.trademarkmanager.ui.adapter.BindingListAdapter

object AdapterBinding {
    fun <T> bindList(adapter: BindingListAdapter<T>, list: List<T>) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    /** [onClick] gets the tapped row's position. */
    fun bindClick(adapter: BindingListAdapter<*>, onClick: (Int) -> Unit) {
        adapter.onItemClick = onClick
    }
}
