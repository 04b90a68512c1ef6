/*
 * Implements ViewDataBinding's hooks itself: a dirty flag guarded by this object's lock records
 * pending work, and invalidateAll and every field change set it. executeBindings clears the flag,
 * re-registers three LiveData of the view model and pushes their values to the camera and the
 * controls. Clicks on six views are wired once in init and handled by one dispatcher. Zoom steps
 * are written straight to CameraView and are not kept in the view model.
 */
package com.ixneren.trademarkmanager.databinding

import android.Manifest
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.databinding.DataBindingComponent
import callback.CallbackListener
import com.anythink.nativead.api.ATNativeAdView
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.tools.glass.GlassFragment
import com.ixneren.trademarkmanager.tools.glass.GlassViewModel
import com.ixneren.trademarkmanager.tools.glass.PermissionDeniedAction
import com.ixneren.trademarkmanager.tools.glass.PermissionGrantedAction
import com.ixneren.trademarkmanager.util.PermissionRequester
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash

/**
 * Observes permissionGranted (0: the ask-for-camera control shows until granted), isFlashEnabled
 * (1: the torch) and isLocked (2: the controls stop). Clicks read page and view model at click
 * time: 1 back, 2 zoom in, 3 zoom out, 4 flash, 5 lock, 6 ask for the camera.
 */
class FragmentGlasssBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentGlasssBinding(
        component, root, 3, bindings[1] as ATNativeAdView, bindings[2] as ImageView, bindings[3] as CameraView,
        bindings[4] as ImageView, bindings[5] as ImageView, bindings[6] as ImageView, bindings[7] as ImageView,
        bindings[8] as ImageView, bindings[9] as SeekBar
    ), CallbackListener.Listener {

    /**
     * Starts true, so the binding reports pending work until its first executeBindings.
     */
    private var dirty = true

    /**
     * sViewsWithIds puts the nine ids at indexes 1 to 9 in list order, which the casts in the
     * primary constructor follow.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 10, null, sViewsWithIds))

    init {
        // Clears the root's plain tag, then setRootTag stores this binding on the root.
        root.tag = null
        // The order of this list fixes the source ids the when below expects; reordering it swaps
        // the actions.
        listOf(back, ivScaleAdd, ivScaleReduce, ivFlash, ivScreen, ivCamera).forEachIndexed { index, view ->
            view.setOnClickListener(CallbackListener(this, index + 1))
        }
        setRootTag(root)
        // Marks the binding dirty and asks for a rebind so the first values are applied.
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Clicks arriving before both the page and the view model are set are dropped.
        val page = mPage ?: return
        val viewModel = mViewModel ?: return
        when (sourceId) {
            1 -> page.requireActivity().finish()
            // Example: zoom 0.95 plus 0.1 gives 1.05, capped to 1.
            2 -> camera.zoom = (camera.zoom + ZOOM_STEP).coerceAtMost(1f)
            // Example: zoom 0.05 minus 0.1 gives -0.05, raised to 0.
            3 -> camera.zoom = (camera.zoom - ZOOM_STEP).coerceAtLeast(0f)
            // A null value counts as off, so the first tap turns the flash on; the LiveData change
            // then marks the binding dirty and executeBindings switches the torch.
            4 -> viewModel.isFlashEnabled.value = viewModel.isFlashEnabled.value != true
            5 -> viewModel.isLocked.value = viewModel.isLocked.value != true
            // A new requester is made per tap, and both result actions are given the page.
            6 -> PermissionRequester().request(
                page,
                rationale = "权限说明：\n获取相机权限，使用放大镜功能",
                message = "使用放大镜功能，需授相机权限，是否同意授权？",
                permissions = listOf(Manifest.permission.CAMERA),
                refuseAction = PermissionDeniedAction(page),
                agreeAction = PermissionGrantedAction(page)
            )
        }
    }

    override fun setPage(page: GlassFragment?) {
        // No rebind: executeBindings never reads the page, and clicks read it only when they
        // happen.
        mPage = page
    }

    override fun setViewModel(viewModel: GlassViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    /**
     * Only ids 21 and 26 are taken; false tells the caller the variable was not used.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            21 -> setPage(variable as GlassFragment?)
            26 -> setViewModel(variable as GlassViewModel?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        // Cleared before reading, so a change that arrives during this run sets the flag again and
        // is not lost.
        synchronized(this) { dirty = false }
        val viewModel = mViewModel
        updateLiveDataRegistration(0, viewModel?.permissionGranted)
        updateLiveDataRegistration(1, viewModel?.isFlashEnabled)
        updateLiveDataRegistration(2, viewModel?.isLocked)
        // A null or false permissionGranted keeps the ask-for-camera control visible.
        ivCamera.visibility = if (viewModel?.permissionGranted?.value == true) View.GONE else View.VISIBLE
        val flash = viewModel?.isFlashEnabled?.value == true
        ivFlash.isSelected = flash
        camera.flash = if (flash) Flash.TORCH else Flash.OFF
        val locked = viewModel?.isLocked?.value == true
        ivScreen.isSelected = locked
        // Locking disables zoom, flash and the seek bar but not the lock control, so the same
        // control can unlock again.
        for (control in listOf(ivScaleAdd, ivScaleReduce, ivFlash, seekBar)) {
            control.isEnabled = !locked
        }
    }

    override fun hasPendingBindings() = synchronized(this) { dirty }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        // requestRebind schedules executeBindings to apply the dirty state.
        requestRebind()
    }

    /**
     * Returning true for every field tells ViewDataBinding the change matters, so it requests a
     * rebind after the flag is set.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    companion object {
        /**
         * A tenth of the 0 to 1 zoom range, so ten taps go from no zoom to full zoom.
         */
        private const val ZOOM_STEP = 0.1f

        private val sViewsWithIds = SparseIntArray().apply {
            listOf(
                R.id.ad_container, R.id.back, R.id.camera, R.id.iv_camera, R.id.iv_flash,
                R.id.iv_scale_add, R.id.iv_scale_reduce, R.id.iv_screen, R.id.seek_bar
            ).forEachIndexed { index, id -> put(id, index + 1) }
        }
    }
}
