package app.agent;

/**
 * Continuation for the static AgentRuntime.runWakeCheck: on resume it stores the result, sets the
 * top bit of label and calls runWakeCheck with the owner and itself.
 */
public final class SpeechController extends A5.c_2 {
    public final AgentRuntime owner;
    public AgentRuntime current;
    public Object result;
    public int label;

    public SpeechController(AgentRuntime _this, A5.c_2 continuation) {
        super(continuation);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AgentRuntime.runWakeCheck(this.owner, this);
    }
}
