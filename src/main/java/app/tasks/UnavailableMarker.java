/*
 * The full-version offer has no page to show, so the card is unavailable. StartupTask names the
 * same object NoRoute.
 */
package app.tasks;

public final class UnavailableMarker implements NoRoute {
    public static final UnavailableMarker INSTANCE = new UnavailableMarker();

    private UnavailableMarker() {
    }

    public final String toString() {
        return "UnavailableMarker";
    }
}
