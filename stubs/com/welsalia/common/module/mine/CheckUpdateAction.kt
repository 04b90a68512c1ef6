// Stand-in for the maker's update action: shows what the newer version offers; no download here.
package com.welsalia.common.module.mine

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

class CheckUpdateAction(private val fragment: Fragment, private val onDismiss: (() -> Unit)?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val version = AhzyMineViewModel.newerVersion ?: return
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("发现新版本")
            .setMessage("新版本 $version 可以更新")
            .setPositiveButton("知道了", null)
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
    }
}
