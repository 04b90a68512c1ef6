/*
 * Deferred action that starts the activity's query, passing the shouldSave flag given at
 * construction.
 */
package com.ixneren.trademarkmanager.ui.activity

internal class QuerySaveAction(
    private val activity: QueryActivity,
    private val shouldSave: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.startQuery(shouldSave)
    }
}
