/*
 * Contract for a realtime client: connection lifecycle, mute, and setters for the listener,
 * backlog and config. It also declares methods that take a Kotlin Continuation and return Object,
 * the form suspending calls take when seen from Java.
 */
package app.voice;

import app.miri.UiActionLambda;

public interface RealtimeClient {
    boolean hasThread(String threadId);
    void setListener(AudioLevelReference listener);
    void setMuted(boolean muted);
    void setBacklog(app.audio.AudioChunkBuffer backlog);
    void setConfig(UiActionLambda config);
    void connect();
    void disconnect();
    void close();
    void reset();
    boolean isConnected();
    Object awaitResponse(kotlin.coroutines.Continuation continuation);
    Object sendEvent(kotlin.coroutines.Continuation event);
    Object sendRequest(String threadId, kotlin.coroutines.Continuation request);
}
