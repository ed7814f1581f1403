/*
 * Keeps the contact choices handed out in conversations in an insertion-ordered map, keyed by a
 * fresh random id. Each entry holds its conversation id and an expiry time, which is the clock's
 * value plus ttlMs. addContacts first purges expired entries, then wraps each contact in a
 * ContactChoice, stores it and trims the map back to maxEntries. It returns the new choices in the
 * order the contacts were given.
 */
package app.agent2;

import app.ui.IndexedValueSupplier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ContactCache {

    public final functions.Function0 clock = new IndexedValueSupplier(14);

    /**
     * Each entry lives for 600,000 ms, so one added when the clock reads 1,000 expires at 601,000.
     */
    public final long ttlMs = 600_000;

    public final int maxEntries = 256;

    public final LinkedHashMap entries = new LinkedHashMap();

    /** Drops every entry whose expiry time has passed. */
    public final void evictExpired() {
        long now = ((Number) this.clock.invoke()).longValue();
        Set entrySet = this.entries.entrySet();
        J5.l_2.d(entrySet, "<get-entries>(...)");
        Iterator iterator = ((Iterable) entrySet).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            J5.l_2.e(entry, "it");
            // An entry whose expiry equals the current time counts as expired, so the example
            // entry is gone once the clock reads 601,000.
            if ((((ConversationEntry) entry.getValue()).expires <= now ? 1 : 0) == 1) {
                iterator.remove();
            }
        }
    }

    public final synchronized ArrayList addContacts(String conversationId, String query, List contacts) {
        J5.l_2.e(conversationId, "conversationId");
        J5.l_2.e(query, "query");
        this.evictExpired();
        ArrayList result = new ArrayList(u5.o_2.O(contacts, 10));
        for (MiriContact contact : (List<MiriContact>) contacts) {
            // Every contact gets a new random id, so adding the same contact twice makes two
            // separate entries.
            String id = "contact:" + UUID.randomUUID();
            ContactChoice choice = new ContactChoice(id, contact, query);
            // The clock is read again for each contact, so entries from one batch can end up with
            // slightly different expiry times.
            this.entries.put(id, new ConversationEntry(conversationId, choice, ((Number) this.clock.invoke()).longValue() + this.ttlMs));
            // Over capacity: drop the oldest entries first.
            while (this.entries.size() > this.maxEntries) {
                LinkedHashMap map = this.entries;
                Set keySet = map.keySet();
                J5.l_2.d(keySet, "<get-keys>(...)");
                map.remove(u5.m_2.g0((Iterable) keySet));
            }
            result.add(choice);
        }
        return result;
    }
}
