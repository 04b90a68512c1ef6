/*
 * A callable action that marks camera permission as refused in the fragment's view model.
 */
package com.ixneren.trademarkmanager.tools.glass

class PermissionDeniedAction(private val fragment: GlassFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.permissionGranted.value = false
    }
}
