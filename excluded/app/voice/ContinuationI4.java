/*
 * Suspension state for TaskVoiceController.showTaskNotification, saving session, task, flag and
 * the controller. On resume the value is stored, label's sign bit is set, and the method is
 * re-entered with nulls and false for its arguments.
 */
package app.voice;

public final class ContinuationI4 extends B5.c_2 {
    public boolean flag;
    public final TaskVoiceController owner;
    public Object result;
    public String session;
    public String task;
    public TaskVoiceController voice;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showTaskNotification(null, null, false, this);
    }

    public ContinuationI4(TaskVoiceController taskVoiceController, B5.c_2 continuation) {
        super(continuation);
        this.owner = taskVoiceController;
    }
}
