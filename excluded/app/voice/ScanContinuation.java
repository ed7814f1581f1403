/*
 * Holds the resume state of one RecordingSession.scan call: invokeSuspend saves the incoming
 * result, sets the top bit of label, and calls scan again with this object.
 */
package app.voice;

public final class ScanContinuation extends B5.c_2 {
    public final RecordingSession owner;
    public int label;
    public RecordingSession session;
    public TimerEvent event;
    public long timestamp;
    public Object result;

    public ScanContinuation(RecordingSession owner, B5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RecordingSession.scan(this.owner, this);
    }
}
