/*
 * Suspension state for the static TaskVoiceController.handleTaskEnded, keeping taskId, answer,
 * step and the controller. On resume it saves the value, sets label's sign bit and re-enters the
 * method with nulls for its three middle arguments.
 */
package app.voice;

public final class ContinuationH4 extends B5.c_2 {
    public String answer;
    public final TaskVoiceController owner;
    public Object result;
    public int step;
    public String taskId;
    public TaskVoiceController voice;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TaskVoiceController.handleTaskEnded(this.owner, null, null, null, this);
    }

    public ContinuationH4(TaskVoiceController taskVoiceController, B5.c_2 continuation) {
        super(continuation);
        this.owner = taskVoiceController;
    }
}
