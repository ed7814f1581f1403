package actions;

/**
 * A deferred action run by the background task runner (app.tasks2.TaskRunnable kinds 8 and 9).
 */
public interface Action {
    void invoke();
}
