/*
 * The personal memory as the language sync works on it: the memory's facts (the "profile.language"
 * fact among them) and, for the open account, the conversation profiles kept in its vault under
 * their encrypted paths. Callers hold the store's monitor. generation moves on when the account or
 * its vault changes, so a sync begun under an older one stops.
 */
package app.voice

import app.profile.encryptedPathFor
import app.talvalix.text.ConversationProfile
import app.talvalix.text.PersonalMemoryStore
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import memory.MemoryStore

class ProfileStore(private val memory: MemoryStore) : PersonalMemoryStore by memory {
    /** What a reader sees at one moment: whether a vault is open, restricted, and its profiles by path. */
    class Context(val isOpen: Boolean, val isRestricted: Boolean, val profiles: Map<String, ConversationProfile>)

    /** The result of checking a context; error is null when it can be written. */
    class Validation(val error: String?)

    @Volatile
    var generation: Long = 0L
        private set

    private var accountId: String? = null
    private var key: ByteArray? = null
    private var restricted = false
    private val profiles = LinkedHashMap<String, ConversationProfile>()

    fun currentAccountId(): String? = accountId

    fun readContext(): Context = Context(accountId != null, restricted, LinkedHashMap(profiles))

    /** The memory's facts, {category: {name: value}} with their "_miri_" bookkeeping entries. */
    fun profileJson(): JsonObject = memory.loadProfile()

    fun writeProfileValue(key: String, value: String) = memory.putPreference(key, value)

    /** Carries the fact [section].[field] into the open account's profile as its explicit value. */
    fun syncProfileField(key: String, section: String, field: String) {
        val account = accountId ?: return
        val value = ((profileJson()[section] as? JsonObject)?.get(field) as? JsonPrimitive)?.content ?: return
        val path = encryptedPathFor(account)
        val profile = profiles[path] ?: ConversationProfile()
        profiles[path] = ConversationProfile.copy(profile, value, null, null, null, 14)
    }

    fun vaultKey(): ByteArray? = key

    fun validate(ctx: Context): Validation = Validation(
        when {
            !ctx.isOpen -> "vault closed"
            key == null -> "vault locked"
            else -> null
        }
    )

    fun saveProfile(ctx: Context, path: String, profile: ConversationProfile) {
        if (ctx.isOpen && accountId != null) profiles[path] = profile
    }
}
