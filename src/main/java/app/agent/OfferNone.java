package app.agent;

/**
 * The startup probe's answer when the full-version page is not to be offered (no page stored, or the start flavour).
 * A single shared instance, so callers compare it by equals or identity.
 */
public final class OfferNone implements Route {
    public static final OfferNone INSTANCE = new OfferNone();

    private OfferNone() {
    }

    @Override
    public final String toString() {
        return "None";
    }
}
