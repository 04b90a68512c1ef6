/*
 * Keeps searchKeyword and etSearch in step both ways: the text watcher writes edits into the
 * LiveData and bind writes the LiveData into the field, each only when the two differ, so neither
 * side re-triggers the other endlessly. Every click goes through one CallbackListener dispatcher
 * keyed by source id. The dispatcher reads the activity at click time, so listeners set once in
 * init keep working after setOnClickListener.
 */
package com.ixneren.trademarkmanager.databinding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import callback.CallbackListener
import com.anythink.nativead.api.ATNativeAdView
import com.ixneren.trademarkmanager.R

/**
 * Observes the hint (0), the keyword (1, two-way with etSearch) and the query type (2, which
 * names the title). Entries 1 to 4 (slots 1 to 4) call navigateByType; back closes the page.
 */
class ActivityQueryBindingImpl private constructor(component: DataBindingComponent?, root: View, private val bindings: Array<Any?>) :
    ActivityQueryBinding(
        component, root, 3, bindings[5] as EditText, bindings[6] as ATNativeAdView, bindings[7] as ImageView,
        bindings[8] as RecyclerView, bindings[9] as RecyclerView, bindings[10] as TextView
    ), CallbackListener.Listener {

    /**
     * Ids fill indexes 5 to 10 of the eleven-entry array; indexes 1 to 4 are the entries init
     * makes clickable.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, mapBindings(
            component, root, 11, null,
            slots(5, R.id.et_search, R.id.id_message_view, R.id.iv_back, R.id.rv_history, R.id.rv_home, R.id.tv_title)
        )
    )

    init {
        // Each entry's source id equals its index, so navigateByType receives 1 to 4.
        for (entry in 1..4) {
            (bindings[entry] as View).setOnClickListener(CallbackListener(this, entry))
        }
        // Id 0 is kept for back so it can't clash with the entries' 1 to 4.
        ivBack.setOnClickListener(CallbackListener(this, 0))
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text typed before a view model is set is not stored anywhere.
                val keyword = mViewModel?.searchKeyword ?: return
                // When bind's setText fires this watcher the value already matches, so nothing is
                // written and no further rebind follows.
                if (keyword.value != s.toString()) keyword.value = s.toString()
            }
        })
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val activity = mOnClickListener ?: return
        // Tapping the entry at index 3 calls navigateByType(3); id 0 finishes the page.
        if (sourceId == 0) activity.finish() else activity.navigateByType(sourceId)
    }

    override fun bind() {
        val viewModel = mViewModel
        updateLiveDataRegistration(0, viewModel?.searchHint)
        updateLiveDataRegistration(1, viewModel?.searchKeyword)
        updateLiveDataRegistration(2, viewModel?.searchType)
        etSearch.hint = viewModel?.searchHint?.value
        val keyword = viewModel?.searchKeyword?.value.orEmpty()
        // Skipped when equal, as setText would fire the watcher again for no change.
        if (etSearch.text.toString() != keyword) etSearch.setText(keyword)
        // searchTypeName is not observed itself; it stays current because a change to searchType,
        // field 2, triggers this bind.
        tvTitle.text = viewModel?.searchTypeName
    }
}
