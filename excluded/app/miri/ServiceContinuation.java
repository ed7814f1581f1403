/*
 * Keeps value, service and name alongside label and result for a suspended VoiceHandOver.handOver.
 * invokeSuspend saves the resumed value, sets the sign bit of label, and calls handOver with null
 * and itself.
 */
package app.miri;

public final class ServiceContinuation extends A5.c_2 {
    public SpeechRequest value;
    public VoiceHandOver service;
    public int label;
    public java.lang.Object result;
    public java.lang.String name;
    public final VoiceHandOver owner;

    public ServiceContinuation(VoiceHandOver owner, A5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.handOver(null, this);
    }
}
