/*
 * Runs a stored tap by name: under the store lock it takes the tap's tool call out of preferences
 * and drops it if stale, then checks the feature and allowed flags and the tool policy, runs the
 * tool, and hands the resulting action to the controller. If no usable tap is found or a flag is
 * off, the user is notified and the history entry is marked failed.
 */
package agent.phone.task

import app.agent.notify.showActionNotification
import dev.dalmedor.app.R
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

suspend fun tapActionRunner(host: WhatsAppController, tapName: String) {
    val store = host.store
    // A stored tap is removed as soon as it is read; one older than an hour is not used.
    val held: Pair<String, JsonObject>? = synchronized(store.lock) {
        val taps = store.decode("taps", MapSerializer(String.serializer(), heldTapSerializer())) ?: emptyMap()
        var tap = taps[tapName]
        var found: Pair<String, JsonObject>? = null
        if (tap != null) {
            store.prefs.edit()
                .putString(
                    "taps",
                    store.json.encodeToString(MapSerializer(String.serializer(), heldTapSerializer()), taps - tapName),
                )
                .commit()
            // Example: a tap taken 3,700,000 ms before the clock reading is past the 3,600,000 ms
            // limit and is skipped, though it was already removed above.
            if (store.clock() as Long - tap.takenAt >= 3600000L) {
                tap = null
            }
            if (tap != null) {
                found = Pair(tap.tool, json.JsonBridge.toRealObject(tap.arguments))
            }
        }
        found
    }
    val state = host.store.stateFlow.value
    if (held == null || !state.feature || !state.allowed) {
        // The tap can't run now: tell the user and mark its history entry as failed.
        showActionNotification(host.app, tapName, host.app.getString(R.string.phone_took_no_action))
        host.store.findHistoryEntry(tapName)?.let {
            host.store.addHistory(it.copy(state = "failed", text = host.app.getString(R.string.phone_took_no_action)))
        }
        return
    }
    val (tool, arguments) = held
    // A non-null result from the policy check means the tool is refused given state.calls, so it
    // is recorded as not run.
    val outcome: Action = if (MiriToolPolicy.checkToolAllowed(tool, json.JsonBridge.objectFromReal(arguments), state.calls) != null) {
        NotRunAction(tapName, tool, "not_allowed")
    } else {
        try {
            val result =
                if (tool == "miri_web_task") host.runWebTask(tapName, arguments)
                else host.execute(tapName, tool, arguments)
            RanAction(tapName, tool, arguments, result)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops; any other exception
            // becomes an unknown outcome, since the action may already have started.
            throw e
        } catch (e: Exception) {
            UnknownAction(tapName, tool)
        }
    }
    host.outcome(outcome)
}
