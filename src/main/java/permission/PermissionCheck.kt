package permission

import android.content.Context
import android.content.pm.PackageManager

object PermissionCheck {
    /** True when every permission in [permissions] is granted. */
    fun isGranted(context: Context, permissions: List<String>) = permissions.all {
        context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }
}
