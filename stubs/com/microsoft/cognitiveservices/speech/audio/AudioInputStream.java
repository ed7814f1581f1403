// Stand-in for com.microsoft.cognitiveservices.speech.audio.AudioInputStream.
package com.microsoft.cognitiveservices.speech.audio;

public abstract class AudioInputStream implements AutoCloseable {
    public abstract int read(byte[] buffer) throws Exception;

    @Override
    public void close() {}

    public static PullAudioInputStream createPullStream(PullAudioInputStreamCallback callback) {
        return PullAudioInputStream.create(callback);
    }

    public static PullAudioInputStream createPullStream(PullAudioInputStreamCallback callback, AudioStreamFormat format) {
        return PullAudioInputStream.create(callback, format);
    }
}
