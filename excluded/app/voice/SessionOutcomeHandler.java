/*
 * Takes three strings, treated as session, answer and outcome, and launches a coroutine in the
 * owning TaskVoiceController's scope. Mode 0 starts a TaskEndedJob and any other mode starts a
 * ServiceStartJob. The call returns u5.z_2.a at once and does not wait for the job.
 */
package app.voice;

public final class SessionOutcomeHandler implements J5.f_2 {
    public final int mode;
    public final TaskVoiceController owner;

    public SessionOutcomeHandler(TaskVoiceController taskVoiceController, int mode) {
        this.mode = mode;
        this.owner = taskVoiceController;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        TaskVoiceController taskVoiceController = this.owner;
        switch (this.mode) {
            case 0:
                // The arguments are cast without checks, so a non-String argument throws
                // ClassCastException here.
                String session = (String) first;
                String answer = (String) second;
                String outcome = (String) third;
                V5.D_2.y(taskVoiceController.scope, null, null, new TaskEndedJob(taskVoiceController, session, answer, outcome, null), 3);
                return u5.z_2.a;
            default:
                String session2 = (String) first;
                String answer2 = (String) second;
                String outcome2 = (String) third;
                V5.D_2.y(taskVoiceController.scope, null, null, new ServiceStartJob(taskVoiceController, session2, answer2, outcome2, null), 3);
                return u5.z_2.a;
        }
    }
}
