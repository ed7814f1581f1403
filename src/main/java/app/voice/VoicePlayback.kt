package app.voice

/** The playback volume of the assistant's voice, 1.0 being normal loudness. */
object VoicePlayback {
    @Volatile
    private var level: Float = 1.0f

    @JvmStatic
    fun volume(): Float = level

    /** Sets the volume; values are kept within 0.1 to 4.0. */
    @JvmStatic
    fun setVolume(value: Float) {
        level = value.coerceIn(0.1f, 4.0f)
    }
}
