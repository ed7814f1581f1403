/*
 * Immutable cache record pairing a chat key with a possibly null value and an expiry number, with
 * value equality over all three fields.
 */
package app.agent2;

import java.util.Objects;

public final class CacheEntry {
    public final String chat;
    /**
     * Compared exactly in equals. Nothing in this class reads it against a clock.
     */
    public final long expires;
    public final Object value;

    public CacheEntry(String chat, Object value, long expires) {
        this.chat = chat;
        this.value = value;
        this.expires = expires;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry cacheEntry = (CacheEntry) obj;
        if (!Objects.equals(this.chat, cacheEntry.chat)) {
            return false;
        }
        if (!Objects.equals(this.value, cacheEntry.value)) {
            return false;
        }
        if (this.expires == cacheEntry.expires) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.chat.hashCode() * 31;
        Object value = this.value;
        // Combines chat, value (0 when null) and expires with the usual 31 multiplier, so equal
        // entries hash alike. A null chat throws NullPointerException here, although equals
        // accepts it.
        return Long.hashCode(this.expires) + ((hashCode + (value == null ? 0 : value.hashCode())) * 31);
    }

    public final String toString() {
        return "Entry(chat=" + this.chat + ", value=" + this.value + ", expires=" + this.expires + ")";
    }
}
