package app.agent2

/**
 * Hides secrets in text before it is logged, sent or shown in a failure: three-segment tokens
 * starting with "eyJ", "sk-" keys, bearer values, quoted secret JSON fields, key=value secrets,
 * user/device/verification codes, XXXX-XXXX codes and cookies. The rules are the program's
 * redaction pattern list (IndexedValueSupplier kind 18), built once and applied in order.
 */
object TextSanitizer {
    private val rules: List<Pair<Regex, String>> by lazy {
        (app.ui.IndexedValueSupplier(18).invoke() as List<*>).map { rule ->
            rule as t5.j_2
            (rule.a as S5.m_2).regex to rule.b.toString()
        }
    }

    @JvmStatic
    fun sanitize(text: String): String =
        rules.fold(text) { acc, (pattern, replacement) -> pattern.replace(acc, replacement) }
}
