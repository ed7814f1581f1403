package app.assist

import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import android.provider.Settings

/** Tells whether this app is the device's default digital assistant. */
class AssistantRoleChecker(context: Context) {
    private val context: Context = context.applicationContext ?: context

    fun isHeld(): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            val roleManager = context.getSystemService(RoleManager::class.java)
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_ASSISTANT)) {
                return roleManager.isRoleHeld(RoleManager.ROLE_ASSISTANT)
            }
        }
        // Older devices name the assistant component in secure settings.
        val assistant = Settings.Secure.getString(context.contentResolver, "assistant") ?: return false
        return assistant.substringBefore('/') == context.packageName
    }
}
