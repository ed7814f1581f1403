/*
 * Holds label and result for a suspended VoiceTools.writeChat call; invokeSuspend saves the
 * resumed value, sets the sign bit of label, and calls writeChat again with null and itself.
 */
package app.miri;

public final class OwnerContinuation extends A5.c_2 {
    public int label;
    public java.lang.Object result;
    public final VoiceTools owner;

    public OwnerContinuation(VoiceTools owner, y5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.writeChat(null, this);
    }
}
