/*
 * The pieces of ConversationProfile: one chat's recent keywords (TopicItem, serialized through
 * TopicKeywords), the fetch plan a profile resolves to (FeedItemFetch) and the profile's
 * companion (LengthLimits, its serializer).
 */
package app.talvalix.text

import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** One chat's recent topic keywords, newest last. */
@Serializable
class TopicItem(@JvmField val chatId: String, @JvmField val keywords: List<String>) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is TopicItem && chatId == other.chatId && keywords == other.keywords)

    override fun hashCode(): Int = chatId.hashCode() * 31 + keywords.hashCode()

    override fun toString(): String = "ChatTopics(chatId=$chatId, keywords=$keywords)"
}

/** The serializer of [TopicItem], as the profile's chats list uses it. */
object TopicKeywords : KSerializer<TopicItem> by TopicItem.serializer()

/** What the news feed reads for a profile: the topic query (null for top stories) and the country. */
class FeedItemFetch(@JvmField val query: String?, @JvmField val country: String?) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is FeedItemFetch && query == other.query && country == other.country)

    override fun hashCode(): Int = (query?.hashCode() ?: 0) * 31 + (country?.hashCode() ?: 0)

    override fun toString(): String = "FeedItemFetch(query=$query, country=$country)"

    companion object {
        /** The country of each language, from the locales the device knows; read on first use. */
        @JvmField
        val lazyValue: u5.o_2<Map<String, String>> = kstub.LazyRef.wrap(lazy {
            Locale.getAvailableLocales()
                .filter { it.language.isNotEmpty() && it.country.length == 2 }
                .groupBy { it.language }
                .mapValues { (_, locales) -> locales.first().country }
        })
    }
}

/** The companion of [ConversationProfile]: its serializer. */
class LengthLimits {
    fun serializer(): KSerializer<ConversationProfile> = ConversationProfileSerializer
}

@Serializable
private class ProfileSurrogate(
    val explicit: String? = null,
    val country: String? = null,
    val learned: String? = null,
    val chats: List<TopicItem> = emptyList(),
)

/** Reads and writes a profile through its four fields. */
private object ConversationProfileSerializer : KSerializer<ConversationProfile> {
    private val surrogate = ProfileSurrogate.serializer()
    override val descriptor = surrogate.descriptor

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ConversationProfile) =
        surrogate.serialize(encoder, ProfileSurrogate(value.explicit, value.country, value.learned, value.chats as List<TopicItem>))

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ConversationProfile =
        surrogate.deserialize(decoder).let { ConversationProfile(it.explicit, it.country, it.learned, it.chats) }
}
