package app.audio

/** Peak of a quiet chime: the default amplitude of VoiceTiming.synthesizeChime. */
private const val QUIET_PEAK = 0.3

/** Peak of a loud chime (Bluetooth or call route). */
private const val LOUD_PEAK = 0.6

/**
 * Renders this tone list as a 0.45 s chime at 48 kHz through VoiceTiming.synthesizeChime, which
 * takes the alternate (alert) tones or the default ones.
 */
internal fun List<FrequencyDrop>.renderChime(quiet: Boolean): ShortArray =
    VoiceTiming.synthesizeChime(if (quiet) QUIET_PEAK else LOUD_PEAK, this === ChimePlayer.alertTones)
