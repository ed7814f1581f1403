/*
 * Suspension frame for RecordingSession.search that keeps owner and mode across the suspension. On
 * resume it stores the result, sets the sign bit of resumeState, and re-enters search with null
 * arguments and this frame.
 */
package app.voice;

/* Continuation frame for RecordingSession.search. */
public final class SearchContinuation extends B5.c_2 {
    public RecordingSession owner;
    public CloseEvent mode;
    public Object result;
    public int resumeState;
    public final RecordingSession outer;

    public SearchContinuation(RecordingSession recordingSession, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.outer = recordingSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.search(null, null, this);
    }
}
