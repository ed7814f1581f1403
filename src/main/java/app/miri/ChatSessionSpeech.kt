package app.miri

import app.session.ChatSession
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop

private val speechFlows: MutableMap<ChatSession, MutableSharedFlow<SpeechRequest>> =
    Collections.synchronizedMap(WeakHashMap())

/** The speech heard in the session's voice conversation, one request per line, for the hand-over. */
internal val ChatSession.speechRequests: MutableSharedFlow<SpeechRequest>
    get() = speechFlows.getOrPut(this) {
        MutableSharedFlow(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

/**
 * The session's run events; each one means a run moved on: a change of its messages (a run's text, its answer). The
 * agent client's events are not these: the voice judge's own turns go through that client too.
 */
internal val ChatSession.runEvents: Flow<Any>
    get() = messages.drop(1)

/**
 * Starts a new turn from buffered voice speech: the request [input], or the heard [transcript]
 * when the input is blank. False when there is nothing to send or no run coordinator listens.
 */
internal fun ChatSession.startVoiceTurn(input: String, transcript: String): Boolean {
    val text = input.trim().ifEmpty { transcript.trim() }
    if (text.isEmpty() || promptSink == null) return false
    sendPrompt(text)
    return true
}
