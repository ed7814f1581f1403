/*
 * Holds the locals of VoiceSession.startConversation between suspensions: descriptions,
 * configuration objects, flags, a retry count and the step label. On resume it records the value
 * and re-enters startConversation with this object as the continuation.
 */
package app.audio;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigureContinuation extends ContinuationImpl {
    public Object savedAnswer;
    public Object localDescription;
    public Object remoteDescription;
    public Object iceServers;
    public Object mediaConfig;
    public Object errorCause;
    public Object peerState;
    public Object savedOffer;
    public boolean isOffer;
    public boolean isRestart;
    public int label;
   public K5.x_2 statsHolder;
    public VoiceSession session;
    public String threadId;
    public Object trackList;
    public Serializable payload;
    public boolean isReady;
    public int retryCount;
    public final VoiceSession owner;

    public Object result;

    public ConfigureContinuation(VoiceSession voiceSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = voiceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is null or false here.
        return this.owner.startConversation(null, null, null, false, null, false, false, this);
    }
}
