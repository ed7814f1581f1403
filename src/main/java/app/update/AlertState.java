/*
 * Process-wide object of the update package. Its INSTANCE is read at the start of the cache
 * clean-up coroutine (WebsiteUpdateCacheCleaner), as for any Kotlin object whose member runs.
 */
package app.update;

public final class AlertState {
    public static final AlertState INSTANCE = new AlertState();

    private AlertState() {
    }
}
