// Stand-in for kotlinx.coroutines.Job (invented name); in some files a CompletableDeferred (complete).
package app.tasks;

public interface TaskHandle extends kotlinx.coroutines.Job {
    /** complete(value) where the handle is a CompletableDeferred; a CompletableJob completes. */
    default boolean complete(Object value) {
        return this instanceof kotlinx.coroutines.CompletableJob && ((kotlinx.coroutines.CompletableJob) this).complete();
    }

}
