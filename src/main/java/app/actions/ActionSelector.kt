package app.actions

/**
 * Text transforms picked by kind. Kind 3 prepares a reply for speech: markdown marks, code fences,
 * link targets and bare URLs are taken out and runs of white space are collapsed.
 */
class ActionSelector(private val kind: Int) : (String) -> String {
    override fun invoke(text: String): String = when (kind) {
        3 -> forSpeech(text)
        else -> text
    }

    private fun forSpeech(text: String): String = text
        .replace(CODE_FENCE, " ")
        .replace(LINK, "$1")
        .replace(URL, " ")
        .replace(MARKS, "")
        .replace(BULLET, "")
        .replace(SPACES, " ")
        .trim()

    private companion object {
        val CODE_FENCE = Regex("```[\\s\\S]*?```")
        val LINK = Regex("\\[([^\\]]*)]\\([^)]*\\)")
        val URL = Regex("https?://\\S+")
        val MARKS = Regex("[*_`#>~]+")
        val BULLET = Regex("(?m)^\\s*[-+]\\s+")
        val SPACES = Regex("\\s+")
    }
}
