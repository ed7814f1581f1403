/*
 * The full-version offer card was shown less than a day ago and is not shown again. StartupTask
 * names the same object RecentRoute.
 */
package app.tasks;

public final class RecentlyOfferedMarker implements RecentRoute {
    public static final RecentlyOfferedMarker INSTANCE = new RecentlyOfferedMarker();

    private RecentlyOfferedMarker() {
    }

    public final String toString() {
        return "RecentlyOfferedMarker";
    }
}
