package app.agent2

/**
 * Hides secrets in text before it is logged or shown in a failure: three-segment tokens starting
 * with "eyJ", "sk-" keys, bearer values, quoted secret JSON fields, key=value secrets,
 * user/device/verification codes, XXXX-XXXX codes and cookies. The same rules as the redaction
 * pattern list (IndexedValueSupplier kind 18), applied in order.
 */
object TextSanitizer {
    private val rules: List<Pair<Regex, String>> = listOf(
        Regex("\\beyJ[A-Za-z0-9\\-_]{8,}\\.[A-Za-z0-9\\-_]{8,}\\.[A-Za-z0-9\\-_]{8,}") to "[REDACTED-JWT]",
        Regex("\\bsk-[A-Za-z0-9\\-_]{8,}") to "[REDACTED-KEY]",
        Regex("(?i)(bearer\\s+)[^\\s;,\\\"']{4,}") to "$1[REDACTED]",
        Regex("(?i)(\"(?:access_token|refresh_token|id_token|api_key|apikey|authorization|cookie|set-cookie|user_code|device_code|client_secret|secret|token|password)\"\\s*:\\s*\")[^\"]*(\"?)") to "$1[REDACTED]$2",
        Regex("(?i)\\b((?:access_token|refresh_token|id_token|api_key|authorization|cookie|set-cookie|user_code|device_code|client_secret)\\s*[:=]\\s*)[^\\s;,\\\"'}]+") to "$1[REDACTED]",
        Regex("\\b((?:userCode|deviceCode|verificationCode)\\s*[\"'\\s:=]+)[A-Za-z0-9\\-]{3,}") to "$1[REDACTED]",
        Regex("\\b[A-Z0-9]{4}-[A-Z0-9]{4}\\b") to "[REDACTED-CODE]",
        Regex("(?i)\\bcookie\\b\\s*[:=]\\s*[^\\s;]{4,}") to "cookie=[REDACTED]",
    )

    @JvmStatic
    fun sanitize(text: String): String =
        rules.fold(text) { acc, (pattern, replacement) -> pattern.replace(acc, replacement) }
}
