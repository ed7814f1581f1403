// Stand-in for com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback.
package com.microsoft.cognitiveservices.speech.audio;

public abstract class PullAudioInputStreamCallback {
    /** Fills dataBuffer; 0 means the stream ended. */
    public abstract int read(byte[] dataBuffer) throws Exception;

    public void close() {}
}
