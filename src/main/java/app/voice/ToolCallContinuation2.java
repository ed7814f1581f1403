/*
 * Resumption frame for MiriActionRunner.generateImage, with fields for a session, run id,
 * arguments, label and text next to the resumed result.
 */
package app.voice;

public final class ToolCallContinuation2 extends B5.c_2 {
    public MiriActionRunner session;
    public String runId;
    public l6.w_2 arguments;
    public String label;
    public String text;
    public Object result;
    public int state;
    public final MiriActionRunner owner;

    public ToolCallContinuation2(MiriActionRunner owner, z5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, then re-enters generateImage with null arguments and this
        // frame.
        state |= 0x80000000;
        return owner.generateImage(null, null, (l6.w_2) null, this);
    }
}
