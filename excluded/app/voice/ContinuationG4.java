/*
 * Carries TaskVoiceController.pauseForTask across suspension, keeping session, task, flag and
 * controller. invokeSuspend records the resumed value, sets label's sign bit and calls
 * pauseForTask again with null arguments.
 */
package app.voice;

public final class ContinuationG4 extends B5.c_2 {
    public TaskVoiceController controller;
    public boolean flag;
    public final TaskVoiceController owner;
    public Object result;
    public String session;
    public String task;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pauseForTask(null, null, this);
    }

    public ContinuationG4(TaskVoiceController taskVoiceController, B5.c_2 continuation) {
        super(continuation);
        this.owner = taskVoiceController;
    }
}
