// Stand-in for com.microsoft.cognitiveservices.speech.audio.PullAudioInputStream.
package com.microsoft.cognitiveservices.speech.audio;

public final class PullAudioInputStream extends AudioInputStream {
    private final PullAudioInputStreamCallback callback;
    private final AudioStreamFormat format;

    private PullAudioInputStream(PullAudioInputStreamCallback callback, AudioStreamFormat format) {
        this.callback = callback;
        this.format = format;
    }

    public static PullAudioInputStream create(PullAudioInputStreamCallback callback) {
        return new PullAudioInputStream(callback, AudioStreamFormat.getDefaultInputFormat());
    }

    public static PullAudioInputStream create(PullAudioInputStreamCallback callback, AudioStreamFormat format) {
        return new PullAudioInputStream(callback, format);
    }

    public static PullAudioInputStream create(AudioStreamFormat format, PullAudioInputStreamCallback callback) {
        return new PullAudioInputStream(callback, format);
    }

    public AudioStreamFormat getFormat() { return format; }

    @Override
    public int read(byte[] buffer) throws Exception {
        return callback.read(buffer);
    }

    @Override
    public void close() {
        callback.close();
    }
}
