/*
 * Pairs a string key with a millisecond timestamp; TypedCacheMap of kind 0 stores these as values.
 */
package app.voice;

public final class TimestampedEntry {
    public final String key;
    public final long timestampMillis;

    public TimestampedEntry(String key, long timestampMillis) {
        this.key = key;
        this.timestampMillis = timestampMillis;
    }
}
