/*
 * Contract for a controller that reports whether it is ready and can be paused or released.
 */
package app.tasks;

public interface ReleasableController {
    boolean isReady();

    void pause();

    void release();
}
