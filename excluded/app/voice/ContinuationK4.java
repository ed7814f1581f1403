/*
 * Suspension state for the static TaskVoiceController.handleTaskAnswer, keeping taskId, answer and
 * the controller. On resume the value is saved, label's sign bit is set, and the method is called
 * again with nulls for its three middle arguments.
 */
package app.voice;

public final class ContinuationK4 extends B5.c_2 {
    public String answer;
    public final TaskVoiceController owner;
    public Object result;
    public String taskId;
    public TaskVoiceController voice;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TaskVoiceController.handleTaskAnswer(this.owner, null, null, null, this);
    }

    public ContinuationK4(TaskVoiceController taskVoiceController, B5.c_2 continuation) {
        super(continuation);
        this.owner = taskVoiceController;
    }
}
