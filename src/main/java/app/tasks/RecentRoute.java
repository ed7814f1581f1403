/*
 * The name StartupTask uses for RecentlyOfferedMarker: the offer was shown within the last day.
 */
package app.tasks;

public interface RecentRoute extends SessionMarker {
    RecentlyOfferedMarker INSTANCE = RecentlyOfferedMarker.INSTANCE;
}
