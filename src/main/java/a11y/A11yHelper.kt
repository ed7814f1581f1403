/*
 * Accessibility helpers of the main screen: whether Miri's accessibility service is on, and the
 * label an app shows in the launcher (used to name apps in permission hints).
 */
package a11y

import android.content.Context
import app.support.AppHelpers

object A11yHelper {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = AppHelpers.isAccessibilityServiceEnabled(context)

    /** The app's launcher label; an app that is not installed is named by its package. */
    @JvmStatic
    fun label(context: Context, packageName: String): String {
        val pm = context.packageManager
        return runCatching { pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString() }
            .getOrDefault(packageName)
    }
}
