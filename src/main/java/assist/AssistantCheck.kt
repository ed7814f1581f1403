/*
 * Whether this app is the device's default digital assistant, as MainActivity.onResume shows it.
 */
package assist

import android.content.Context
import app.assist.AssistantRoleChecker

object AssistantCheck {
    @JvmStatic
    fun isDefaultAssistant(context: Context): Boolean = AssistantRoleChecker(context).isHeld()
}
