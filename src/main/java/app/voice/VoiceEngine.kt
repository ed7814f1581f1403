package app.voice

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.session.ChatSession
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Speaks the assistant's replies with the system text-to-speech engine. Text passes [textFilter]
 * before it is spoken; [onSpeechStart] and [onSpeechEnd] run on the [scope] when speaking starts
 * and when the last queued utterance is done. [speakingState] tells whether it is speaking. The
 * volume is [VoicePlayback]'s, capped at the engine's maximum of 1.0.
 */
class VoiceEngine(context: Context, val chatSession: ChatSession, private val scope: CoroutineScope) {
    /** An engine for the application's chat session, on the container's scope. */
    constructor(context: Context) : this(
        context,
        (context.applicationContext as dev.dalmedor.app.AgentApplication).graph().chatSession,
        (context.applicationContext as dev.dalmedor.app.AgentApplication).graph().scope,
    )

    private val appContext: Context = context.applicationContext ?: context

    var textFilter: (String) -> String = { it }
    var onSpeechStart: (() -> Any?)? = null
    var onSpeechEnd: (() -> Any?)? = null

    private val speaking = MutableStateFlow(false)
    val speakingState: StateFlow<Boolean> = speaking.asStateFlow()

    /** True while Miri's screen is open (the container's screen flag): the Java callers ask on screen only then. */
    val value: Boolean get() = (appContext as? dev.dalmedor.app.AgentApplication)?.container?.speakingFlag?.value == true

    private val pending = HashSet<String>()
    private var tts: TextToSpeech? = null
    private var ready = false
    private var failed = false
    private val waiting = ArrayList<Pair<String, String>>()

    @Synchronized
    private fun engine(): TextToSpeech = tts ?: TextToSpeech(appContext) { status ->
        val queued = synchronized(this) {
            ready = status == TextToSpeech.SUCCESS
            failed = !ready
            ArrayList(waiting).also { waiting.clear() }
        }
        if (status == TextToSpeech.SUCCESS) {
            queued.forEach { (id, text) -> utter(id, text) }
        } else {
            queued.forEach { (id, _) -> done(id) }
        }
    }.also {
        it.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {}
            override fun onDone(utteranceId: String) = done(utteranceId)
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) = done(utteranceId)
        })
        tts = it
    }

    private fun utter(id: String, text: String) {
        val params = Bundle()
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, VoicePlayback.volume().coerceAtMost(1.0f))
        if (engine().speak(text, TextToSpeech.QUEUE_ADD, params, id) != TextToSpeech.SUCCESS) {
            done(id)
        }
    }

    private fun done(id: String) {
        val last = synchronized(this) { pending.remove(id) && pending.isEmpty() }
        if (last) {
            speaking.value = false
            scope.launch { onSpeechEnd?.invoke() }
        }
    }

    /** Speaks the text after the filter; false when nothing is left to say. */
    fun speak(text: String): Boolean {
        val filtered = textFilter(text)
        if (filtered.isBlank()) {
            return false
        }
        val id = UUID.randomUUID().toString()
        val first: Boolean
        val now: Boolean
        synchronized(this) {
            engine()
            if (failed) return false
            first = pending.isEmpty()
            pending.add(id)
            now = ready
            if (!now) waiting.add(id to filtered)
        }
        if (first) {
            speaking.value = true
            scope.launch { onSpeechStart?.invoke() }
        }
        if (now) {
            utter(id, filtered)
        }
        return true
    }

    /** Speaks the chat's last reply, if there is one. */
    fun speakLastReply(): Boolean = chatSession.lastAssistantText()?.let { speak(it) } ?: false

    fun stop() {
        val wasSpeaking = synchronized(this) {
            waiting.clear()
            val any = pending.isNotEmpty()
            pending.clear()
            any
        }
        tts?.stop()
        if (wasSpeaking) {
            speaking.value = false
            scope.launch { onSpeechEnd?.invoke() }
        }
    }

    @Synchronized
    fun shutdown() {
        stop()
        tts?.shutdown()
        tts = null
        ready = false
        failed = false
    }
}
