/*
 * The keyword tables and word tests of HeadlineUtils under the names the topic reader
 * (TopicNewsLoader) uses, with the patterns as Kotlin regexes.
 */
package app.voice

internal object TopicKeywords {
    /** Commas, semicolons, newlines, bullets or pipes between custom topics. */
    val topicSeparators: Regex get() = HeadlineUtils.listSeparatorPattern.regex

    val spaces: Regex get() = HeadlineUtils.whitespacePattern.regex

    val wordSeparators: Regex get() = HeadlineUtils.nonWordPattern.regex

    val hebrewLetters: Regex get() = HeadlineUtils.hebrewCharPattern.regex

    /** Section label and Google topic id of each category section read beside the top stories. */
    val categoryPairs: List<Pair<String, String>>
        get() = HeadlineUtils.sectionAliases.map { pair ->
            val alias = pair as t5.j_2
            alias.a as String to alias.b as String
        }

    /** Google topic id to the words that name it, in several languages. */
    @Suppress("UNCHECKED_CAST")
    val topicTerms: Map<String, List<String>>
        get() = HeadlineUtils.categoryKeywords as Map<String, List<String>>

    @Suppress("UNCHECKED_CAST")
    val cryptoTerms: List<String>
        get() = HeadlineUtils.cryptoKeywords as List<String>

    @Suppress("UNCHECKED_CAST")
    val stopWords: Set<String>
        get() = HeadlineUtils.stopWords as Set<String>

    /** Words that add nothing to a topic, such as "news" or "and". */
    @Suppress("UNCHECKED_CAST")
    val ignoredWords: Set<String>
        get() = HeadlineUtils.genericWords as Set<String>

    fun encodeUrl(value: String): String = HeadlineUtils.encodeUrl(value)

    /** True when [word] is [term], or, for a Hebrew term, the term with up to two prefix letters. */
    fun matchesTerm(word: String, term: String): Boolean = HeadlineUtils.wordMatches(word, term)

    /** A term with a space is looked for in [text]; any other term must match one of [words]. */
    fun mentionsTerm(text: String, words: List<String>, term: String): Boolean =
        HeadlineUtils.matchesKeyword(text, ArrayList(words), term)
}
