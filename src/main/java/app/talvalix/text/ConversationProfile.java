/*
 * Keeps a topic profile made of an explicit keyword, a country, a learned keyword and a list of
 * per-chat keyword histories. recordChat folds one chat's keyword into the histories. It then
 * recomputes the learned keyword from majorities found by mostCommonKey and returns a new profile
 * through copy. resolve turns the profile into a FeedItemFetch. All fields are final, so every
 * update produces a new object.
 */
package app.talvalix.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@g6.e_2
public final class ConversationProfile {

    public static final LengthLimits Companion = new LengthLimits();
    public static final g6.a_2[] serializers;

    static {
        // Only the chats field, at index 3, gets its own serializer, built from
        // TopicKeywords.INSTANCE. The three strings have null entries.
        serializers = new g6.a_2[]{null, null, null, new k6.c_2(TopicKeywords.INSTANCE, 0)};
    }

    public final String explicit;
    public final String country;
    public final String learned;
    public final List chats;

    /** Deserialization constructor: fields whose bit is not set in {@code seen} take their defaults. */
    public ConversationProfile(int seen, String explicit, String country, String learned, List chats) {
        // Bits follow field order: 1 is explicit, 2 is country, 4 is learned and 8 is chats. A
        // mask of 6 keeps country and learned, leaves explicit null and sets chats to the same
        // default the no-argument constructor uses.
        if ((seen & 1) == 0) {
            this.explicit = null;
        } else {
            this.explicit = explicit;
        }
        if ((seen & 2) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seen & 4) == 0) {
            this.learned = null;
        } else {
            this.learned = learned;
        }
        if ((seen & 8) == 0) {
            this.chats = v5.u_2.a;
        } else {
            this.chats = chats;
        }
    }

    public ConversationProfile(String explicit, String country, String learned, List chats) {
        this.explicit = explicit;
        this.country = country;
        this.learned = learned;
        this.chats = chats;
    }

    public ConversationProfile() {
        this(null, null, null, v5.u_2.a);
    }

    /** Copies the profile; each set bit in {@code flags} keeps the current value of that field. */
    public static ConversationProfile copy(ConversationProfile profile, String explicit, String country, String learned, List chats, int flags) {
        // Flags use the same bit order as the masked constructor. recordChat passes 3, which keeps
        // explicit and country and takes the new learned value and chats.
        if ((flags & 1) != 0) {
            explicit = profile.explicit;
        }
        if ((flags & 2) != 0) {
            country = profile.country;
        }
        if ((flags & 4) != 0) {
            learned = profile.learned;
        }
        if ((flags & 8) != 0) {
            chats = profile.chats;
        }
        return new ConversationProfile(explicit, country, learned, chats);
    }

    /** The key held by more than half of the list, or null. */
    public static String mostCommonKey(List list) {
        // The loop returns the first entry whose count, doubled, exceeds the list size. For [a, a,
        // b], a has 2 and 4 > 3, so the result is a. For [a, b], each has 1 and 2 is not above 2,
        // so the result is null. An empty list has no entries and also yields null.
        Iterable entries = LazyFactory.countBy(new Z1.g_2(list, 11)).entrySet();
        Iterator iterator = entries.iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (((Number) ((Map.Entry) element).getValue()).intValue() * 2 <= list.size());

        Map.Entry entry = (Map.Entry) element;
        if (entry != null) return (String) entry.getKey();
        return null;
    }

    /** Fetch plan from the explicit, learned or first recorded keyword, with the country. */
    public FeedItemFetch resolve() {
        // Precedence is explicit, then learned, then a keyword taken from the chat entries. The
        // country is passed through whether or not a query was found.
        String query = explicit;
        if (query == null) query = learned;
        if (query == null) {
            TopicItem topic = (TopicItem) v5.m_2.N0(chats);
            if (topic != null) {
                List keywords = topic.keywords;
                if (keywords != null) query = (String) v5.m_2.N0(keywords);
                else query = null;
            } else query = null;
        }
        return new FeedItemFetch(query, country);
    }

    /**
     * Records a keyword for a chat.  An explicit setting wins and leaves the profile
     * unchanged; otherwise the learned value follows the majority keywords.
     */
    public ConversationProfile recordChat(String chatId, String language) {
        if (explicit != null) return this;
        u5.o_2 holder = FeedItemFetch.lazyValue;
        // A language that r6.b_2.v maps to null leaves the profile unchanged.
        String newKeyword = r6.b_2.v(language);
        if (newKeyword == null) return this;

        // The value from r6.b_2.D is used both for finding the chat and as the chatId of the
        // rebuilt entry.
        String key = r6.b_2.D(chatId);
        Iterable iterable = chats;
        Iterator iterator = iterable.iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!K5.l_2.a(((TopicItem) element).chatId, key));

        TopicItem existing = (TopicItem) element;
        List list = existing != null ? existing.keywords : null;
        if (list == null) list = v5.u_2.a;
        list = v5.m_2.b1(7, v5.m_2.T0(list, newKeyword));

        // Every entry with this key is dropped, so the chat ends up with exactly one entry, the
        // rebuilt one, even if duplicates were present.
        ArrayList other = new ArrayList();
        for (Object item : iterable) {
            if (!K5.l_2.a(((TopicItem) item).chatId, key)) other.add(item);
        }
        List newChats = v5.m_2.b1(12, v5.m_2.T0(
                other, new TopicItem(key, list)));

        ArrayList keywords = new ArrayList();
        Iterator it2 = newChats.iterator();
        while (it2.hasNext()) {
            String k = mostCommonKey(((TopicItem) it2.next()).keywords);
            if (k != null) keywords.add(k);
        }

        // With a single chat, its own keywords decide once it holds at least three. Otherwise at
        // least two chats must have a majority keyword, and those winners vote again. Winners [x,
        // x, y] give x. Winners [x, y] tie, so the old learned value stays.
        String newLearned = null;
        if (newChats.size() == 1 && list.size() >= 3) {
            newLearned = mostCommonKey(list);
        } else if (keywords.size() >= 2) {
            newLearned = mostCommonKey(keywords);
        }
        return copy(this, null, null, newLearned == null ? learned : newLearned, newChats, 3);
    }

    @Override
    public String toString() {
        return "ConversationProfile(explicit=" + this.explicit + ", country=" + this.country + ", learned=" + this.learned + ", chats=" + this.chats + ")";
    }

    @Override
    public int hashCode() {
        String str = this.explicit;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.country;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.learned;
        return ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.chats.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationProfile)) {
            return false;
        }
        ConversationProfile conversationProfile = (ConversationProfile) obj;
        if (!K5.l_2.a(this.explicit, conversationProfile.explicit)) {
            return false;
        }
        if (!K5.l_2.a(this.country, conversationProfile.country)) {
            return false;
        }
        if (!K5.l_2.a(this.learned, conversationProfile.learned)) {
            return false;
        }
        if (!K5.l_2.a(this.chats, conversationProfile.chats)) {
            return false;
        }
        return true;
    }
}
