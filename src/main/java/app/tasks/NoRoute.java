/*
 * The name StartupTask uses for UnavailableMarker: no page for the full-version offer.
 */
package app.tasks;

public interface NoRoute extends SessionMarker {
    UnavailableMarker INSTANCE = UnavailableMarker.INSTANCE;
}
