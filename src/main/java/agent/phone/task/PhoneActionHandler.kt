/*
 * Takes actions queued for the phone by the backend, runs each one at most once on this side, and
 * reports every outcome back. handleRequest checks the on and authorization switches and claims
 * the action by posting to miri/phone/take. It then either runs the action through executeAction
 * or, when the backend says it was delivered or markBegun returns false, hands it to
 * recoverAction. executeAction checks tool policy and permissions, runs the tool, and fits the
 * result under a size limit. Every outcome goes through saveReport, which stores it in the
 * "reports" map under store.lock before sendResult posts it.
 */
package agent.phone.task

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.Locale

/**
 * Everything that touches the device comes in through these function parameters. The switch and
 * permission callbacks are read again on each call, toolRunner does the actual work, and
 * tapNotifier and eventSink only receive notices. PhoneActionTimeout also uses eventSink.
 */
class PhoneActionHandler(
    @JvmField
    val api: app.agent.AgentBackend,

    @JvmField
    val store: agent.phone.task.PhoneStateStore,

    @JvmField
    val isEnabled: () -> Boolean,

    @JvmField
    val isAuthorized: () -> Boolean,

    @JvmField
    val stateReader: suspend () -> Boolean,

    @JvmField
    val callsEnabled: () -> Boolean,

    @JvmField
    val grantedPermissions: () -> Set<String>,

    @JvmField
    val extraCondition: () -> kotlinx.serialization.json.JsonObject,

    @JvmField
    val toolRunner: suspend (String, String, kotlinx.serialization.json.JsonObject) -> app.agent2.ActionResult,

    @JvmField
    val tapNotifier: (String, String, kotlinx.serialization.json.JsonObject) -> Unit,

    @JvmField
    val eventSink: (agent.phone.task.Action) -> Unit
) {
    /**
     * Settles an action without running it. If a report is already stored for the id, it is sent
     * again unchanged. Otherwise a false from markBegun is reported as unknown, because the action
     * may have started. A true is reported as failed with not_run. The tool is never called from
     * here.
     */
    suspend fun recoverAction(id: String, tool: String): agent.phone.task.ReportedResult {
        val snapshot =
            synchronized(store.lock) {
                store.read(
                    "reports",
                    MapSerializer(String.serializer(), agent.phone.task.UpdateEvent.serializer())
                )?.get(id)?.let { it.state to it.result }
            }

        // The send happens outside the lock, because a suspending call is not allowed inside a
        // synchronized block.
        if (snapshot != null) return sendResult(id, snapshot.first, snapshot.second)
        if (!store.markBegun(id)) {
            eventSink.invoke(agent.phone.task.UnknownAction(id, tool))
            return saveReport(
                id,
                "unknown",
                agent.phone.task.MiriToolPolicy.buildResult(
                    "unknown",
                    "The action started on the phone but its outcome is not known. " +
                        "It will not be repeated; the user should check on the phone."
                )
            )
        }
        return saveReport(
            id,
            "failed",
            agent.phone.task.MiriToolPolicy.buildResult(
                "not_run",
                "The phone did not run this action; it will not run it now."
            )
        )
    }

    /** The name the action worker calls it by. */
    suspend fun handle(action: String): Any = handleRequest(action)

    suspend fun handleRequest(action: String): Any {
        if (!isEnabled()) return agent.phone.task.IgnoredResult("off")
        // The check on the action id comes before any network call. When it returns false, the
        // request is ignored as invalid.
        if (!agent.phone.task.MiriToolPolicy.hexIdPattern.e(action)) return agent.phone.task.IgnoredResult("invalid")
        if (!isAuthorized()) {
            // runReadState is tried only when isAuthorized is false. A null from runSafely,
            // meaning it threw, is treated the same as false.
            val connected = runSafely { runReadState(this) }
            if (connected != true) return agent.phone.task.IgnoredResult("not_allowed")
        }
        // runSafely swallows any failure here, so the take request is sent whether or not
        // registerPhone succeeds.
        runSafely { registerPhone(this) }
        val req =
            buildJsonObject {
                put("action", action)
            }
        // Claims the action, with a 20,000 ms timeout. Exceptions from post are not caught, so
        // they propagate out of handleRequest.
        val reply = api.post("miri/phone/take", req, 20_000L)
        val status =
            reply.get(key = "state")
                ?.jsonPrimitive
                ?.contentOrNull
        val tool =
            reply.get(key = "tool")
                ?.jsonPrimitive
                ?.contentOrNull
                .orEmpty()
        // Only a "run" state combined with a true from markBegun calls the tool. Any other
        // combination reports without executing.
        return if (status == "run") {
            if (store.markBegun(action)) {
                // A missing arguments field, or one that is not a JSON object, becomes an empty
                // object.
                val args = reply.get(key = "arguments") as? kotlinx.serialization.json.JsonObject
                executeAction(
                    action,
                    tool,
                    args ?: kotlinx.serialization.json.JsonObject(emptyMap())
                )
            } else recoverAction(action, tool)
        } else if (status == "delivered") {
            recoverAction(action, tool)
        } else agent.phone.task.SkippedResult(status ?: "missing")
    }

    /**
     * Runs a block and turns any Exception into null. CancellationException is rethrown so that
     * coroutine cancellation still propagates. Throwables that are not Exceptions, such as Errors,
     * are not caught at all.
     */
    suspend fun <T> runSafely(block: suspend () -> T): T? {
        return try {
            block()
        } catch (cause: kotlinx.coroutines.CancellationException) {
            throw cause
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Persists an outcome and then posts it. The stored copy lets recoverAction resend the report
     * if the post fails or the action is claimed again.
     */
    suspend fun saveReport(
        id: String,
        state: String,
        result: kotlinx.serialization.json.JsonObject
    ): agent.phone.task.ReportedResult {
        synchronized(store.lock) {
            val now = store.clock.invoke() as Long
            // Reports older than a week are dropped; at most 39 older ones are kept
            val pruned =
                (store.read(
                    "reports",
                    MapSerializer(String.serializer(), agent.phone.task.UpdateEvent.serializer())
                ) ?: emptyMap())
                    .filter { now - it.value.at < 7L * 24 * 60 * 60 * 1000 }
                    .entries
                    .sortedBy { it.value.at }
                    .takeLast(39)
                    .associate { it.key to it.value }
            // Example: with 50 stored reports all from this week, the 11 oldest by "at" are
            // dropped. Adding the new entry then makes 40. If the id is already among the 39 kept,
            // its entry is replaced and the map stays at 39.
            val report = agent.phone.task.UpdateEvent(state, result, now)
            // commit writes synchronously while the lock is still held, so the report is on disk
            // before sendResult runs.
            store.prefs.edit()
                .putString(
                    "reports",
                    store.json.encodeToString(
                        MapSerializer(
                            String.serializer(),
                            agent.phone.task.UpdateEvent.serializer()
                        ),
                        pruned + (id to report)
                    )
                )
                .commit()
        }
        return sendResult(id, state, result)
    }

    /**
     * Runs one claimed action. Policy refusals, missing permissions, a missing overlay, tool
     * exceptions and normal results each end in exactly one saveReport call. Each of these paths
     * also sends one event to eventSink first.
     */
    suspend fun executeAction(
        actionId: String,
        tool: String,
        arguments: kotlinx.serialization.json.JsonObject
    ): agent.phone.task.ReportedResult {
        val reason =
            agent.phone.task.MiriToolPolicy.checkToolAllowed(
                tool,
                json.JsonBridge.objectFromReal(arguments),
                callsEnabled()
            )
        // A non-null reason from checkToolAllowed means refusal. The tool is not run, and the
        // reason doubles as the result code.
        if (reason != null) {
            eventSink.invoke(agent.phone.task.NotRunAction(actionId, tool, reason))
            return saveReport(
                actionId,
                "failed",
                agent.phone.task.MiriToolPolicy.buildResult(
                    reason,
                    when (reason) {
                        "calls_off" ->
                            "Calls from WhatsApp are off on the phone; nothing was dialed. The user can turn them on in the app."
                        "no_place_reminders" ->
                            "This version of the Miri app (from Google Play) has no reminders by place; nothing was saved. A reminder at a time works."
                        else ->
                            "This action cannot run on the phone from WhatsApp; nothing was done."
                    }
                )
            )
        }
        val granted = grantedPermissions()
        // buildSet keeps insertion order, and filterNot preserves it. Because "notifications" is
        // added first, it is the one reported whenever it is missing.
        val permissions =
            buildSet {
                add("notifications")
                if (tool == "miri_reminder_create" ||
                    tool == "miri_calendar_event_create"
                ) {
                    add("calendar")
                }
                // Creating a routine whose trigger is in presenceStates needs both location
                // permissions. No other mode or trigger adds them.
                if (tool ==
                    "miri_routine" &&
                    agent.phone.task.MiriToolPolicy
                        .getStringArg("mode", json.JsonBridge.objectFromReal(arguments)) == "create" &&
                    agent.phone.task.MiriToolPolicy
                        .getStringArg("trigger", json.JsonBridge.objectFromReal(arguments)) in
                    agent.phone.task.MiriToolPolicy.presenceStates
                ) {
                    add("location")
                    add("background_location")
                }
                if (tool ==
                    "miri_call"
                ) {
                    val contact = agent.phone.task.MiriToolPolicy.getStringArg("contact", json.JsonBridge.objectFromReal(arguments))
                    // Contacts access is required when the contact is null or when phonePattern.e
                    // returns false for it. call_phone is always required for this tool.
                    if (contact == null || !agent.phone.task.MiriToolPolicy.phonePattern.e(contact)) {
                        add("contacts")
                    }
                    add("call_phone")
                }
                if (tool in agent.phone.task.MiriToolPolicy.mediaOrCallTools) {
                    add("overlay")
                }
            }
        val missing = permissions.filterNot(predicate = granted::contains)
        // Every missing permission except overlay blocks the action. Only the first one found is
        // reported.
        val missingCritical = missing.firstOrNull { it != "overlay" }
        if (missingCritical != null) {
            eventSink.invoke(
                agent.phone.task.NeedsPermissionAction(actionId, tool, missingCritical)
            )
            return saveReport(
                actionId,
                "failed",
                agent.phone.task.MiriToolPolicy.buildResult(
                    "permission",
                    when (missingCritical) {
                        "notifications" ->
                            "Notifications from the app are off on the phone, so nothing ran there."
                        else ->
                            "Nothing was done: the phone is missing the $missingCritical permission. " +
                                "A notification there lets the user allow it; the action does not run by itself afterwards."
                    },
                    t5.j_2("permission", missingCritical)
                )
            )
        }
        // A missing overlay alone does not fail the action. tapNotifier is given the action so the
        // user can start it, and the report says done with needs_tap.
        if ("overlay" in missing) {
            tapNotifier.invoke(actionId, tool, arguments)
            eventSink.invoke(agent.phone.task.NeedsTapAction(actionId, tool, arguments))
            return saveReport(
                actionId,
                "done",
                agent.phone.task.MiriToolPolicy.buildResult(
                    "needs_tap",
                    "Nothing has opened yet: the phone may open apps from the background " +
                        "only with \"display over other apps\". It shows a notification; the user " +
                        "taps it to do this, and another one allows opening apps directly next time."
                )
            )
        }
        val ran =
            try {
                toolRunner.invoke(actionId, tool, arguments)
            } catch (cause: kotlinx.coroutines.CancellationException) {
                // The coroutine is already cancelled, so NonCancellable is needed for
                // PhoneActionTimeout's suspending work to run at all. The original cancellation is
                // rethrown afterwards.
                withContext(NonCancellable) {
                    agent.phone.task
                        .PhoneActionTimeout(this@PhoneActionHandler, actionId, tool)
                        .run()
                }
                throw cause
            } catch (ignored: Exception) {
                // A tool that throws may have acted partly, so the outcome is reported as unknown
                // rather than failed.
                eventSink.invoke(agent.phone.task.UnknownAction(actionId, tool))
                return saveReport(
                    actionId,
                    "unknown",
                    agent.phone.task.MiriToolPolicy.buildResult(
                        "unknown",
                        "The action started on the phone but its outcome is not known. " +
                            "It will not be repeated; the user should check on the phone."
                    )
                )
            }
        val statusText =
            json.JsonBridge.toRealObject(ran.data)
                .get(key = "status")
                ?.jsonPrimitive
                ?.contentOrNull
        // A "busy" status in the data changes only the event sent. The stored state still comes
        // from the state ordinal below.
        if (statusText == "busy")
            eventSink.invoke(
                agent.phone.task.NotRunAction(actionId, tool, "busy")
            ) else {
            eventSink.invoke(agent.phone.task.RanAction(actionId, tool, arguments, ran))
        }
        // Reported outcome by the position of the tool state in its enum
        val rawState =
            when (ran.state.ordinal) {
                // Ordinals 0 and 6 map to unknown, 2 to failed, and 1, 3, 4 and 5 to done.
                // Reordering that enum's constants would silently change these outcomes.
                0, 6 -> "unknown"
                2 -> "failed"
                1, 3, 4, 5 -> "done"
                else -> throw NoWhenBranchMatchedException()
            }
        // Sensitive keys are stripped before any size check, so they never reach the report, the
        // stored copy or the backend.
        val copy =
            json.JsonBridge.toRealObject(agent.phone.task.MiriToolPolicy.stripSensitiveKeys(ran.data))
        val reported = kotlinx.serialization.json.buildJsonObject {
            put("status", ran.state.name.lowercase(Locale.ROOT))
            put("message", ran.summary)
            put("data", copy)
        }
        // The limit is checked on the UTF-8 byte length of the serialized JSON, not on the
        // character count.
        val bounded =
            if (reported.toString().toByteArray(charset = kotlin.text.Charsets.UTF_8).size <= 15_000) {
                reported
            } else {
                // The second attempt drops the "found" entry and any string value that repeats the
                // summary, since the summary is already sent as the message.
                val trimmed = buildJsonObject {
                    put(
                        "status",
                        ran.state.name.lowercase(Locale.ROOT)
                    )
                    put("message", ran.summary)
                    put(
                        "data",
                        kotlinx.serialization.json.JsonObject(
                            copy.filter { (key, value) ->
                                key != "found" &&
                                    !(
                                        value is kotlinx.serialization.json.JsonPrimitive &&
                                            value
                                                .isString &&
                                            value
                                                .content ==
                                            ran.summary
                                    )
                            }
                        )
                    )
                }
                if (trimmed
                        .toString()
                        .toByteArray(charset = kotlin.text.Charsets.UTF_8)
                        .size <= 15_000
                ) {
                    trimmed
                } else {
                    // Cut the message to at most 12000 UTF-8 bytes without splitting a code point
                    var end = 0
                    var bytes = 0
                    // Example: a summary of 4,001 characters that each take 3 bytes reaches 12,000
                    // bytes after 4,000 of them. The next one pushes the count to 12,003, so the
                    // loop stops with end at 4,000.
                    while (end < ran.summary.length) {
                        val codePoint = ran.summary.codePointAt(end)
                        bytes += when {
                            codePoint < 128 -> 1
                            codePoint < 2048 -> 2
                            codePoint < 65536 -> 3
                            else -> 4
                        }
                        // The break comes before end moves forward, so the code point that crosses
                        // the limit is left out whole.
                        if (bytes > 12000) break
                        end += Character.charCount(codePoint)
                    }
                    // This last fallback drops data entirely and marks the result as truncated.
                    buildJsonObject {
                        put(
                            "status",
                            ran.state.name.lowercase(Locale.ROOT)
                        )
                        put(
                            "message",
                            ran.summary.substring(0, end)
                        )
                        put("truncated", true)
                    }
                }
            }
        return saveReport(actionId, rawState, bounded)
    }

    /**
     * Posts the outcome to miri/phone/result with a 20,000 ms timeout. A failed post propagates to
     * the caller. In the saveReport path the report has already been committed by then.
     */
    suspend fun sendResult(
        action: String,
        state: String,
        result: kotlinx.serialization.json.JsonObject
    ): agent.phone.task.ReportedResult {
        val req =
            buildJsonObject {
                put("action", action)
                put("state", state)
                put("result", result)
            }
        api.post("miri/phone/result", req, 20_000L)
        return agent.phone.task.ReportedResult(state, result)
    }
}
