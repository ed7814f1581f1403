package app.voice;

/**
 * The kinds of items a digest draws on. key prefixes the stored item ids ("reminders:...") and
 * names the kind in the snapshot's included and extra kind lists.
 */
public enum SourceKind {
    REMINDERS("reminders"),
    EMAIL("email"),
    MESSAGES("messages"),
    WEATHER("weather"),
    NEWS("news");

    public static final C5.b_2 entries = new Entries(values());

    public final String key;

    SourceKind(String key) {
        this.key = key;
    }

    /** The constants as Kotlin's enum entries list. */
    private static final class Entries extends java.util.AbstractList implements C5.b_2, java.util.RandomAccess {
        private final SourceKind[] kinds;

        Entries(SourceKind[] kinds) {
            this.kinds = kinds;
        }

        @Override
        public Object get(int index) {
            return this.kinds[index];
        }

        @Override
        public int size() {
            return this.kinds.length;
        }
    }
}
