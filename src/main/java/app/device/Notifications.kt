package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Device permission checks the place tools make before reading the location. */
object Notifications {
    /** True when precise (fine) location is granted. */
    @JvmStatic
    fun hasFineLocationPermission(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /** True when any location, precise or approximate, is granted. */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        hasFineLocationPermission(context) || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun granted(context: Context, permission: String): Boolean =
        runCatching { context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED }.getOrDefault(false)
}
