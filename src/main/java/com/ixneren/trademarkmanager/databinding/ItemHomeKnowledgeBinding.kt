/*
 * A list row binding that accepts only variable 9, a HomeKnowledgeEntity, and rebinds each time it
 * is set. The subclass maps the image and title views to indexes 1 and 2 and copies the item's
 * image resource and title into them in bind.
 */
package com.ixneren.trademarkmanager.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.data.entity.HomeKnowledgeEntity

/** A knowledge list row: the article's image and title (item, variable 9). */
abstract class ItemHomeKnowledgeBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val ivImage: ImageView,
    @JvmField val tvTitle: TextView
) : SimpleBinding(component, root, 0) {
    protected var mItem: HomeKnowledgeEntity? = null

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id returns false, telling the caller this row does not use that variable.
        if (variableId != 9) return false
        // Any value other than a HomeKnowledgeEntity or null fails this cast with a
        // ClassCastException.
        mItem = variable as HomeKnowledgeEntity?
        invalidateAll()
        return true
    }
}

class ItemHomeKnowledgeBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemHomeKnowledgeBinding(component, root, bindings[1] as ImageView, bindings[2] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 3, null, slots(1, R.id.iv_image, R.id.tv_title)))

    override fun bind() {
        // A null item leaves the row showing the previous image and title, which matters for
        // reused rows.
        val item = mItem ?: return
        ivImage.setImageResource(item.imageRes)
        tvTitle.text = item.title
    }
}
