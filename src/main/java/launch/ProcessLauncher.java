package launch;

/**
 * The process runner that hands a started process to app.tasks2.TaskRunnable (kind 15), which waits
 * for it and logs its exit code. The runner itself is not kept by the task.
 */
public class ProcessLauncher {
}
