/*
 * Holds the suspended state of VoiceSession.createSpeechEngine, including two AppComponent values
 * kept between steps. Each resume records the value and calls createSpeechEngine(false, this)
 * again.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Object firstTrack;
    public int label;
    public final VoiceSession owner;
    public Object secondTrack;
    public Object result;

    public ConnectContinuation(VoiceSession voiceSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = voiceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createSpeechEngine(false, this);
    }
}
