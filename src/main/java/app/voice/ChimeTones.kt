package app.voice

import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * One note of a chime: it starts [startSec] seconds into the chime, sounds [frequency] Hz with a
 * softer overtone at [overtone] Hz, and dies away with the time constant [decaySec] seconds.
 * [gain] scales it against the other notes.
 */
internal data class Tone(
    val startSec: Double,
    val frequency: Double,
    val overtone: Double,
    val decaySec: Double,
    val gain: Double,
)

/** Sample rate of the chime tracks AudioPlayer opens. */
private const val CHIME_RATE = 48000

/** Each note rings for this many decay time constants before it is cut. */
private const val RING_CONSTANTS = 8.0

/**
 * Renders [tones] as 16-bit mono PCM at 48 kHz. Each note starts with a 5 ms attack, then decays
 * exponentially; overlapping notes are summed and the whole chime is scaled so its peak stays
 * below full scale.
 */
internal fun synthesize(tones: List<Tone>): ShortArray {
    if (tones.isEmpty()) return ShortArray(0)
    val endSec = tones.maxOf { it.startSec + it.decaySec * RING_CONSTANTS }
    val length = (endSec * CHIME_RATE).roundToInt().coerceAtLeast(1)
    val mix = DoubleArray(length)
    val attack = 0.005 * CHIME_RATE
    for (tone in tones) {
        val first = (tone.startSec * CHIME_RATE).roundToInt()
        val count = min(length - first, (tone.decaySec * RING_CONSTANTS * CHIME_RATE).roundToInt())
        for (i in 0 until count) {
            val t = i.toDouble() / CHIME_RATE
            val envelope = min(1.0, i / attack) * exp(-t / tone.decaySec)
            val wave = sin(2 * PI * tone.frequency * t) + 0.3 * sin(2 * PI * tone.overtone * t)
            mix[first + i] += tone.gain * envelope * wave
        }
    }
    val peak = mix.maxOf { kotlin.math.abs(it) }
    val scale = if (peak > 0) 0.6 * Short.MAX_VALUE / peak else 0.0
    return ShortArray(length) { (mix[it] * scale).roundToInt().toShort() }
}
