/*
 * Suspension state for TaskVoiceController.continueTaskInBackground, saving the session and the
 * controller. On resume it stores the value, sets label's sign bit and re-enters the method with
 * nulls and false in place of its arguments.
 */
package app.voice;

public final class ContinuationJ4 extends B5.c_2 {
    public final TaskVoiceController owner;
    public String session;
    public Object result;
    public TaskVoiceController voice;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueTaskInBackground(null, null, null, false, this);
    }

    public ContinuationJ4(TaskVoiceController taskVoiceController, B5.c_2 continuation) {
        super(continuation);
        this.owner = taskVoiceController;
    }
}
