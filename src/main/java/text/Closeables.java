package text;

/**
 * Shortens a text taken from a push message: null and blank stay null, the rest is trimmed and cut
 * to at most max characters.
 */
public final class Closeables {
    private Closeables() {
    }

    public static String truncate(int max, String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return trimmed.length() <= max ? trimmed : trimmed.substring(0, max);
    }
}
