/*
 * Suspension frame for RecordingSession.awaitResult that holds the owner, mode, key, timeout and
 * result across a suspension.
 */
package app.voice;

/* Continuation frame for RecordingSession.awaitResult. */
public final class TimedCallContinuation extends B5.c_2 {
    public RecordingSession owner;
    public CloseEvent mode;
    public String key;
    public long timeoutMillis;
    public Object result;
    public int resumeState;
    public final RecordingSession outer;

    public TimedCallContinuation(RecordingSession recordingSession, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.outer = recordingSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume the result is stored, the sign bit of resumeState is set, and awaitResult is
        // re-entered with placeholder arguments and this frame.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.awaitResult(null, 0L, 0L, this);
    }
}
