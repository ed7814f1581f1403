package app.agent;

/**
 * The startup probe's answer when the full-version page is held back because it was shown less than a day ago.
 * A single shared instance, so callers compare it by equals or identity.
 */
public final class OfferSuppressed implements Route {
    public static final OfferSuppressed INSTANCE = new OfferSuppressed();

    private OfferSuppressed() {
    }

    @Override
    public final String toString() {
        return "Suppressed";
    }
}
