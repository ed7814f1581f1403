package app.agent2;

/**
 * One learned observation of the personal memory (dev.dalmedor.core.MiriPersonalMemory.Observation):
 * what an action (action) for a spoken name or request (query) ended with at time at: the contact
 * chosen, the app or provider used, and whether the user named it. ObservationSerializer reads and
 * writes it.
 */
public final class HistoryEntry {
    public final String id;
    public final String action;
    public final String query;
    public final long at;
    public final MiriContact contact;
    public final String provider;
    public final boolean named;

    public HistoryEntry(String id, String action, String query, long at, MiriContact contact, String provider, boolean named) {
        J5.l_2.e(id, "id");
        J5.l_2.e(action, "action");
        J5.l_2.e(query, "query");
        this.id = id;
        this.action = action;
        this.query = query;
        this.at = at;
        this.contact = contact;
        this.provider = provider;
        this.named = named;
    }

    /** Decoding constructor: bits 1, 2, 4 and 8 (id, action, query, at) are required; the others default to null and false. */
    public HistoryEntry(int seen, String id, String action, String query, long at, MiriContact contact, String provider, boolean named) {
        if ((seen & 15) != 15) {
            throw new IllegalArgumentException("Observation needs id, action, query and at");
        }
        this.id = id;
        this.action = action;
        this.query = query;
        this.at = at;
        this.contact = (seen & 16) == 0 ? null : contact;
        this.provider = (seen & 32) == 0 ? null : provider;
        this.named = (seen & 64) != 0 && named;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry that = (HistoryEntry) other;
        return this.at == that.at && this.named == that.named && this.id.equals(that.id) && this.action.equals(that.action)
                && this.query.equals(that.query) && java.util.Objects.equals(this.contact, that.contact)
                && java.util.Objects.equals(this.provider, that.provider);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, action, query, at, contact, provider, named);
    }

    @Override
    public String toString() {
        return "Observation(id=" + id + ", action=" + action + ", query=" + query + ", at=" + at + ", contact=" + contact
                + ", provider=" + provider + ", named=" + named + ")";
    }
}
