/*
 * Checks whether READ_PHONE_STATE is granted right now; it never requests the permission, and the
 * user may revoke it at any time.
 */
package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app may follow the driver's phone calls (READ_PHONE_STATE). */
object PermissionUtil {
    @JvmStatic
    fun hasPermission(): Boolean = ContextCompat.checkSelfPermission(
        ApplicationHolder.getApplication(), Manifest.permission.READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED
}
