package app.voice

/**
 * The briefing's spoken-text helpers, as the Java briefing builder calls them; they hand on to
 * BriefingBuilder2, which the prompt builder uses, so both briefings word times and clean text alike.
 */
object SpeechFormat {
    /** Spoken Hebrew form of a time on the hour or a quarter past, half past or quarter to; else null. */
    @JvmStatic fun formatHebrewTime(hour: Int, minute: Int): String? = BriefingBuilder2.hebrewClockPhrase(hour, minute)

    /** Removes the briefing marker tags and collapses whitespace. */
    @JvmStatic fun normalizeText(text: String): String = BriefingBuilder2.normalizeText(text)
}
