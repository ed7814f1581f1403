package host;

/**
 * Holds one pending Runnable; app.tasks2.TaskRunnable kind 12 runs it and then clears it.
 */
public class DeferredRunner {
    public Runnable pending;
}
