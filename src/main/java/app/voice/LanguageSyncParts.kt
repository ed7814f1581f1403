/*
 * The summarizer under the names the language sync reads: its memory store as the profile store,
 * the account its text source answers, and the language its sender (the spoken-text language
 * filter) detects.
 */
package app.voice

internal val MessageSummarizer.store: ProfileStore get() = config as ProfileStore

internal fun MessageSummarizer.currentAccountId(): String? = textSource.invoke() as String?

internal fun MessageSummarizer.detectLanguage(text: String): String? = sender.invoke(text) as String?
