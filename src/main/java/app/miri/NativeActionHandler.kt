package app.miri

import android.net.Uri
import app.agent2.ActionChoice
import app.agent2.ActionPrompt
import app.agent2.ActionRequest
import app.talvalix.text.PromptOption
import app.voice.PendingAction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import java.util.UUID

/**
 * The agent's gateway to phone actions. Tool calls run through [actionExecutor]; a question for the
 * user is published as one [MiriPendingAction] (the bottom sheet of AppHelpers.PendingActionHost)
 * and waits until [completePending] answers it; [follow] shows another asker's questions the same
 * way. A contact pick found during a turn waits in [pendingChoice] until that turn finishes
 * (SessionEventHandler publishes it to [pendingChoiceFlow]).
 */
class NativeActionHandler(
    val actionExecutor: suspend (ActionRequest) -> Any?,
    @JvmField val keyguardCheck: (Uri) -> Any?,
) {
    /** Guards [pendingChoice], the waiting answer and the writes to the pending request. */
    @JvmField val lock = Any()

    private val pendingState = X5.K_2.b(null)

    /** The pending request, as the sheet reads it. */
    @JvmField val pendingActions: flow.FlowHolder = pendingState

    /** The same pending request, read-only. */
    @JvmField val pendingRequestState = X5.F(pendingState)

    /** The contact pick shown to the user once its turn has finished. */
    @JvmField val pendingChoiceFlow: X5.V_2 = X5.K_2.b(null)

    /** (pick, turn id) waiting for its turn to finish; a null turn id is released by any turn. */
    @JvmField var pendingChoice: t5.j_2? = null

    /** The run whose screen was last handed to another app. */
    @Volatile @JvmField var handedOffRun: String? = null

    private var waiting: CompletableDeferred<String?>? = null

    /**
     * Publishes the prompt and waits for the user's answer (an option id, "grant", or null when the
     * prompt was dismissed). A newer prompt replaces an older one, which then answers null.
     */
    suspend fun requestUserConfirmation(prompt: ActionPrompt): String? {
        val action = MiriPendingAction(UUID.randomUUID().toString(), prompt)
        val deferred = CompletableDeferred<String?>()
        synchronized(lock) {
            waiting?.complete(null)
            waiting = deferred
            pendingState.value = action
        }
        try {
            return deferred.await()
        } finally {
            synchronized(lock) {
                if (waiting === deferred) waiting = null
                if (pendingState.value === action) pendingState.value = null
            }
        }
    }

    /** Where the answer to a question of [follow]'s asker goes. */
    @Volatile private var answerTo: ((String, String?) -> Unit)? = null

    /**
     * Shows the questions of another asker in the sheet while [scope] lives: each one [requests]
     * publishes (the action runner's pendingRequest) is the pending request, and its answer goes to
     * [answer] (the runner's resolveChoice) with the question's id.
     */
    fun follow(requests: StateFlow<PendingAction?>, answer: (String, String?) -> Unit, scope: CoroutineScope) {
        answerTo = answer
        scope.launch {
            requests.collect { request ->
                val prompt = request?.prompt
                synchronized(lock) {
                    if (waiting == null) pendingState.value = prompt?.let {
                        MiriPendingAction(request.id, ActionPrompt(it.title, it.message,
                            it.options.map { option -> ActionChoice((option as PromptOption).id, option.label) }, it.permissions))
                    }
                }
            }
        }
    }

    /** Answers the pending request with this id; a stale id is ignored. */
    fun completePending(id: String, answer: String?) {
        val own = synchronized(lock) {
            val current = pendingState.value as MiriPendingAction? ?: return
            if (current.id != id) return
            pendingState.value = null
            waiting.also { waiting = null }
        }
        if (own != null) own.complete(answer) else answerTo?.invoke(id, answer)
    }

    /** Records that this run's screen now belongs to the app it launches. */
    fun handOff(runId: String) {
        handedOffRun = runId
    }

    /** Runs one WhatsApp-originated tool call for the conversation through [actionExecutor]. */
    suspend fun runWhatsAppAction(conversation: String?, toolName: String?, arguments: JsonObject?, workspace: Any?): Any? {
        val conversationId = checkNotNull(conversation)
        val request = ActionRequest(
            UUID.randomUUID().toString(),
            conversationId,
            checkNotNull(toolName),
            conversationId,
            arguments ?: JsonObject(emptyMap()),
        )
        return actionExecutor(request)
    }
}
