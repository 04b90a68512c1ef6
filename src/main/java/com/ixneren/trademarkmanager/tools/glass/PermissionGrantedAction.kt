/*
 * A callable action that binds the camera to the fragment's lifecycle, then marks permission as
 * granted.
 */
package com.ixneren.trademarkmanager.tools.glass

class PermissionGrantedAction(private val fragment: GlassFragment) : () -> Unit {
    override fun invoke() {
        fragment.cameraView.setLifecycleOwner(fragment)
        fragment.viewModel.permissionGranted.value = true
    }
}
