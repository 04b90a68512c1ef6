/*
 * Maps the dialog's four views by id into indexes 1 to 4 of a five-entry array and passes them to
 * the base; bind does nothing.
 */
package com.ixneren.trademarkmanager.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.ixneren.trademarkmanager.R

/** PermissionRequester fills the views itself; nothing is bound. */
class DialogPermissonCommentBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogPermissonCommentBinding(
        component, root, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView
    ) {

    /**
     * The casts in the primary constructor read indexes 1 to 4 in the same order as the ids listed
     * here.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        mapBindings(component, root, 5, null, slots(1, R.id.btn_cancel, R.id.btn_confirm, R.id.tv_message, R.id.tv_rationale))
    )

    override fun bind() {}
}
