/*
 * Runs up to three stages, each under the store's monitor. First it optionally normalizes an
 * explicit profile language. Then it gates on an open, keyed and valid store. Finally it merges
 * the detected languages into the account's profile. If the account or generation no longer
 * matches between stages, the method returns early and nothing later is written.
 */
package app.voice

import app.talvalix.text.ConversationProfile
import app.profile.encryptedPathFor
import app.profile.normalizeLanguage
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Records the detected language of each loaded file in the account's
 * conversation profile. Every step re-checks that the account and the
 * store generation are still the ones this sync started with.
 */
internal class LanguageSyncLambda(
    private val persistProfile: Boolean,
    private val config: MessageSummarizer,
    private val accountId: String,
    private val generation: Long,
    private val loader: suspend (String) -> Iterable<Pair<String, String>>,
) {
    suspend fun invoke() {
        if (persistProfile) {
            // An explicitly chosen profile language is written back in its normalized form.
            val store = config.store
            synchronized(store) {
                val ctx = store.readContext()
                if (!ctx.isRestricted && ctx.isOpen && accountId == store.currentAccountId()) {
                    val root = store.profileJson()
                    val sources = root["_miri_sources"] as? JsonObject
                    // Only a language marked as an explicit user preference is rewritten. A value
                    // that the normalizer rejects is left unchanged.
                    if (sources != null && sources["profile.language"] == JsonPrimitive("explicit_user_preference")) {
                        val language = (root["profile"] as? JsonObject)?.get("language") as? JsonPrimitive
                        if (language != null) {
                            normalizeLanguage(language.content)?.let {
                                store.writeProfileValue("profile.language", it)
                                store.syncProfileField("profile.language", "profile", "language")
                            }
                        }
                    }
                }
            }
        }

        // The first stage checked only the account; from this point a newer generation also ends
        // the sync.
        if (accountId != config.currentAccountId() || generation != config.store.generation) return
        val store = config.store
        val gateOpen = synchronized(store) {
            // Any exception while reading or validating counts as a closed gate.
            runCatching {
                val ctx = store.readContext()
                ctx.isOpen && store.vaultKey() != null &&
                    (!persistProfile || !ctx.isRestricted) && store.validate(ctx).error == null
            }.getOrDefault(false)
        }
        if (!gateOpen) return

        val languages = loader(accountId)
            .mapNotNull { (relPath, text) ->
                if (accountId != config.currentAccountId() || generation != config.store.generation) return
                // Texts with no detected language are dropped. For example, three files with one
                // undetected yield two path-language pairs.
                config.detectLanguage(text)?.let { relPath to it }
            }
        val target = config.store
        synchronized(target) {
            if (target.generation == generation && accountId == target.currentAccountId()) {
                val encryptedPath = encryptedPathFor(accountId)
                val ctx = target.readContext()
                if (ctx.isOpen && (!persistProfile || !ctx.isRestricted)) {
                    val before = ctx.profiles[encryptedPath] ?: ConversationProfile()
                    var profile = before
                    for ((relPath, language) in languages) {
                        profile = profile.recordChat(relPath, language)
                    }
                    // Saves when the merge changed the profile. When persisting to an unrestricted
                    // context, it saves even an unchanged profile.
                    if (profile != before || (persistProfile && !ctx.isRestricted)) {
                        target.saveProfile(ctx, encryptedPath, profile)
                    }
                }
            }
        }
    }
}
