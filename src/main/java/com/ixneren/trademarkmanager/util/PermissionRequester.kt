/*
 * Shows a rationale dialog and, on confirm, requests the permissions through the activity's result
 * registry. Each confirm registers a one-off launcher under a fresh key and launches it. The
 * launcher unregisters itself when the result arrives.
 */
package com.ixneren.trademarkmanager.util

import android.app.Dialog
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixneren.trademarkmanager.R
import com.ixneren.trademarkmanager.databinding.DialogPermissonCommentBinding
import permission.PermissionCheck

/**
 * Asks for permissions behind a rationale dialog. Already granted: agreeAction at once. Else the
 * dialog, then the system request; all granted runs agreeAction, a refusal or a cancel
 * refuseAction.
 */
class PermissionRequester {

    fun request(
        fragment: Fragment,
        rationale: String,
        message: String,
        permissions: List<String>,
        refuseAction: () -> Unit,
        agreeAction: () -> Unit
    ) {
        val activity = fragment.requireActivity()
        // If every permission is already granted, no dialog shows and agreeAction runs at once.
        if (PermissionCheck.isGranted(activity, permissions)) {
            agreeAction()
            return
        }
        val binding: DialogPermissonCommentBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_permisson_comment, null, false)
        binding.tvRationale.text = rationale
        binding.tvMessage.text = message
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        // A back press or a tap outside cancels the dialog, which counts as a refusal. The buttons
        // use dismiss(), which does not fire this listener.
        dialog.setOnCancelListener { refuseAction() }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            refuseAction()
        }
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            // Declared lateinit so the result callback can reach its own launcher and unregister
            // it.
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            // A registry launcher without a lifecycle owner stays registered until unregister() is
            // called. The counter makes each key unique, e.g. permission_request_0, then
            // permission_request_1.
            launcher = activity.activityResultRegistry.register(
                "permission_request_${requestCount++}",
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher.unregister()
                // An empty result map, as when the request is interrupted, counts as refused. One
                // denied permission also refuses the whole request.
                if (result.isNotEmpty() && result.values.all { it }) agreeAction() else refuseAction()
            }
            launcher.launch(permissions.toTypedArray())
        }
        dialog.show()
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instance: PermissionRequester? = null

        /**
         * Shared by all instances and only ever increased.
         */
        private var requestCount = 0
    }
}
