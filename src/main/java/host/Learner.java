package host;

/**
 * The learning runner as the background task runner names it: case 13 of app.tasks2.TaskRunnable
 * hands a learner to process, which keeps what it learned. The runner itself is app.agent3.Learner,
 * which extends this name, so any learner passes here.
 */
public abstract class Learner {
    /** Keeps the learner's pending trace; a failure is logged by the learner, never thrown. */
    public static void process(Learner learner) {
        learner.flushLogged();
    }

    protected abstract void flushLogged();
}
