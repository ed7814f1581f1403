package app.tasks2;

/**
 * The payload of TaskRunnable kind 0: collect runs its collection step, if one is set.
 */
public class VoiceStateCollector {
    public Runnable step;

    public static void collect(VoiceStateCollector collector) {
        Runnable step = collector.step;
        if (step != null) {
            step.run();
        }
    }
}
