/*
 * Prompts the user about location access through the interaction controller. The prompt is skipped
 * when fine location is already granted, or when the controller reports an unattended,
 * unattended-scheduling or WhatsApp-sending state.
 */
package app.agent

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.talvalix.text.PromptOption as ActionChoice
import app.talvalix.text.PromptRequest as ActionPrompt
import app.tasks.AgentRuntime
import dev.dalmedor.app.R

// Asks for location access unless it is granted or the agent runs unattended
private suspend fun checkCoroutine(runtime: AgentRuntime) {
    if (ContextCompat.checkSelfPermission(runtime.application, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) return
    val handler = runtime.interactionController
    if (handler.isUnattended() || handler.unattendedScheduling || handler.whatsAppSending) return
    // runCatching discards any exception from building or running the prompt, so none reaches the
    // caller.
    runCatching {
        val context = runtime.application
        runtime.interactionController.runUnlessBusy(
            ActionPrompt(
                context.getString(R.string.location_action_title),
                context.getString(R.string.location_action_message, context.getString(R.string.open_device_location)),
                listOf(ActionChoice("settings", context.getString(R.string.location_action_choice_settings))),
                listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            ),
        )
    }
}
