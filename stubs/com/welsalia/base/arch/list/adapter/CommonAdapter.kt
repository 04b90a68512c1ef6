// Stand-in for the maker's list library: a data-binding ListAdapter whose rows are one layout.
package com.welsalia.base.arch.list.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Each row inflates [getLayoutId] with DataBindingUtil and gets its item as the variable `item`
 * ([ITEM], the same id in every binding table of the app), its position under
 * [positionVariableId] (0: none) and [variable] under [variableId] when given. [onItemClick] gets
 * a row's item and position; a click sooner than [clickInterval] ms after the last counted one is
 * dropped. Lists are diffed on the main thread (they are short), so rows follow submitList on the
 * next main-looper turn.
 */
abstract class CommonAdapter<T : Any>(
    private val variableId: Int,
    private val positionVariableId: Int,
    private val clickInterval: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val variable: Any?,
    private val onItemClick: ((T, Int) -> Unit)?,
) : ListAdapter<T, CommonAdapter.BindingHolder>(
    AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor { it.run() }.build()
) {
    companion object {
        const val ITEM = 9
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var lastClickAt: Long? = null

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(ITEM, item)
        if (positionVariableId != 0) holder.binding.setVariable(positionVariableId, position)
        if (variable != null) holder.binding.setVariable(variableId, variable)
        if (onItemClick != null) {
            holder.binding.root.setOnClickListener {
                val now = SystemClock.uptimeMillis()
                if (lastClickAt.let { it == null || now - it >= clickInterval }) {
                    lastClickAt = now
                    onItemClick.invoke(getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
                }
            }
        }
        holder.binding.executePendingBindings()
    }
}
