/*
 * Names the profile code shares: a language as the profile keeps it (its primary subtag) and the
 * vault path of an account's conversation profile.
 */
package app.profile

import java.security.MessageDigest
import java.util.Locale

/**
 * The primary language subtag of [value] in lower case ("pt-BR" and "PT_br" give "pt"); the legacy
 * "iw" gives "he". Null when it is no language code (not 2 or 3 letters a-z, or "und").
 */
fun normalizeLanguage(value: String): String? {
    val primary = value.trim().substringBefore('-').substringBefore('_').lowercase(Locale.ROOT)
    if (primary.length !in 2..3 || !primary.all { it in 'a'..'z' } || primary == "und") return null
    return if (primary == "iw") "he" else primary
}

/** The vault path of [accountId]'s conversation profile; the name is a hash, so it does not show the account. */
fun encryptedPathFor(accountId: String): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(accountId.toByteArray(Charsets.UTF_8))
    return "profiles/" + digest.joinToString("") { "%02x".format(it) } + ".enc"
}
