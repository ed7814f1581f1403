/*
 * Contract for a realtime voice session: lifecycle calls (cancel, stop, close, reset), muting,
 * sending text or raw events, transcription and audio collection, plus setters wiring in a
 * callback, listener, handler and AudioChunkBuffer.
 */
package app.audio;

import app.voice.SessionCallback;
import app.voice.SessionHandler;

public interface RealtimeSession {
    void cancel();

    Object collectAudio(B5.c_2 continuation);

    boolean isActive();

    Object sendMessage(String text, WhatsAppConfig config);

    void setMuted(boolean muted);

    void stop();

    Object transcribe(WhatsAppConfig config);

    void close();

    void reset();

    void setCallback(SessionCallback callback);

    void setListener(SessionListener listener);

    void setHandler(SessionHandler handler);

    void attachBuffer(AudioChunkBuffer buffer);

    boolean sendEvent(String event);
}
