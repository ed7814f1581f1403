package app.agent.system

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.os.Process
import app.agent.wakeword.WakePermission

/** Device and permission checks for the screen and the start path. */
object SystemChecks {
    /** True when a failure message says the local runtime is not installed. */
    fun isRuntimeMissing(message: String): Boolean {
        val lower = message.lowercase()
        return lower.contains("no such file") || lower.contains("not installed") ||
            lower.contains("runtime missing") || lower.contains("runtime not ready") || lower.contains("error=2,")
    }

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** The vendor's start permission, or null where the device has no such permission (or it cannot be read). */
    fun permissionState(context: Context, permission: WakePermission): Boolean? {
        if (!Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) return null
        return try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            )
            method.invoke(ops, permission.appOp, Process.myUid(), context.packageName) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            null
        }
    }

    fun isAccessibilityEnabled(context: Context): Boolean = app.support.AppHelpers.isAccessibilityServiceEnabled(context)
}
