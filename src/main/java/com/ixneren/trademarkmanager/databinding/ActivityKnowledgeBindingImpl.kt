/*
 * Maps the knowledge layout's views to slots by id and hands them to the base's fields. Each bind
 * registers four LiveData of the view model so any change triggers another bind, then copies their
 * current values into title, image, time and source. With no view model the texts become null and
 * the image keeps whatever it showed.
 */
package com.ixneren.trademarkmanager.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.anythink.nativead.api.ATNativeAdView
import com.ixneren.trademarkmanager.R

/** Observes the view model's title (0), image (1), publish time (2) and source (3); back closes the page. */
class ActivityKnowledgeBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityKnowledgeBinding(
        component, root, 4, bindings[1] as ATNativeAdView, bindings[2] as ImageView, bindings[3] as ImageView,
        bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView
    ) {

    /**
     * In the seven-entry array, indexes 1 to 6 follow the id order given here, which the casts in
     * the primary constructor rely on.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, mapBindings(
            component, root, 7, null,
            slots(1, R.id.id_message_view, R.id.iv_back, R.id.iv_image, R.id.tv_publish_time, R.id.tv_source, R.id.tv_title)
        )
    )

    override fun bind() {
        val viewModel = mViewModel
        val activity = mOnClickListener
        // Field ids 0 to 3 must stay below the count of 4 passed to the base.
        updateLiveDataRegistration(0, viewModel?.title)
        updateLiveDataRegistration(1, viewModel?.imageRes)
        updateLiveDataRegistration(2, viewModel?.publishTime)
        updateLiveDataRegistration(3, viewModel?.source)
        tvTitle.text = viewModel?.title?.value
        // A null image resource leaves the current drawable in place rather than clearing it.
        viewModel?.imageRes?.value?.let { ivImage.setImageResource(it) }
        tvPublishTime.text = viewModel?.publishTime?.value
        tvSource.text = viewModel?.source?.value
        // Without an activity the back button's listener is set to null.
        ivBack.setOnClickListener(activity?.let { View.OnClickListener { _ -> it.finish() } })
    }
}
