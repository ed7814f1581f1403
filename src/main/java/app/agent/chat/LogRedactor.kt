package app.agent.chat

/** Masks secrets in text bound for the log: bearer tokens, API keys, JWTs, e-mail addresses and long hex ids. */
object LogRedactor {
    private val patterns = listOf(
        Regex("(?i)(bearer\\s+)[A-Za-z0-9._~+/=-]+"),
        Regex("(?i)((?:api[_-]?key|token|secret|password|authorization)\"?\\s*[:=]\\s*\"?)[^\"\\s,}]+"),
        Regex("\\bsk-[A-Za-z0-9_-]{8,}"),
        Regex("\\beyJ[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+"),
        Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"),
        Regex("\\b[0-9a-fA-F]{32,}\\b"),
    )

    fun redact(text: String): String = patterns.fold(text) { acc, regex ->
        regex.replace(acc) { match ->
            // Keeps a captured prefix ("Bearer ", "token: ") so the line still says what was masked.
            val prefix = match.groupValues.getOrNull(1) ?: ""
            prefix + "[redacted]"
        }
    }
}
