/*
 * Adapters for the app's pages and lists. One pages a fixed set of fragments in a ViewPager2; the
 * other two show rows through BindingListAdapter, each with its own item layout.
 */
package com.ixneren.trademarkmanager.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.data.entity.HomeKnowledgeEntity
import com.ixneren.trademarkmanager.database.table.SearchHistory

/**
 * Returns the fragments of the given list by position and never creates new ones; the page count
 * is the list's size.
 */
class MainPageAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}

class HomeKnowledgeAdapter : BindingListAdapter<HomeKnowledgeEntity>(R.layout.item_home_knowledge)

/** A row's delete control hands its entry to [onDelete] (variable 20). */
class SearchHistoryAdapter(private val onDelete: (SearchHistory) -> Unit) :
    BindingListAdapter<SearchHistory>(R.layout.item_search_history) {
    /**
     * The callback is set before super, which sets the row's entry and runs
     * executePendingBindings. That way a single bind shows both.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(20, onDelete)
        super.onBindViewHolder(holder, position)
    }
}
