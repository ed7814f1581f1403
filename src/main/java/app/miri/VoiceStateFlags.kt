package app.miri

import app.agent2.PlaybackState2
import app.agent2.VoiceState

/** The voice is speaking an answer now. */
val VoiceState.isSpeaking: Boolean
    get() = phase == PlaybackState2.SPEAKING

/** The voice session is live: listening or speaking (as VoiceActiveCheck counts it). */
val VoiceState.isVoiceActive: Boolean
    get() = phase == PlaybackState2.LISTENING || phase == PlaybackState2.SPEAKING
