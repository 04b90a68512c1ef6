/*
 * A RecyclerView adapter over one data-binding item layout. onCreateViewHolder inflates the layout
 * into a Holder. onBindViewHolder hands the item to the binding as variable 9 and binds at once.
 * Callers replace items and set onItemClick, as AdapterBinding does.
 */
package com.ixneren.trademarkmanager.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of one data-binding item layout; each row binds its item (variable 9), and a tap on the
 * row reports its position.
 */
open class BindingListAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<BindingListAdapter.Holder>() {
    /**
     * Replaced as a whole without telling the adapter, so callers must notify it afterwards.
     */
    var items: List<T> = emptyList()
    var onItemClick: ((Int) -> Unit)? = null

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(9, items[position])
        // Binds now rather than on the next frame, so a recycled row never shows its previous
        // item.
        holder.binding.executePendingBindings()
        // The position is read at tap time, so it follows any moves since binding. A row no longer
        // in the adapter reports RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }
}
