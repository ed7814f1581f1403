package app.voice

import android.util.Log

/**
 * Speaks a result that arrives outside a voice conversation (a finished task, a reminder) with the
 * phone's speech engine. It answers whether the text is being spoken; on false the caller shows
 * it as a notification instead.
 */
class VoiceComposer(private val engine: VoiceEngine) {
    /** Speaks [text] for chat [threadId]; [source] names what produced it, for the log. */
    suspend fun speakOrNotify(threadId: String, text: String, source: String): Boolean {
        val spoken = runCatching { engine.speak(text) }.getOrDefault(false)
        Log.i("MiriVoice", "$source result for $threadId ${if (spoken) "spoken" else "left to a notification"}")
        return spoken
    }
}
