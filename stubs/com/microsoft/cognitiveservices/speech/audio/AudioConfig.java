// Stand-in for com.microsoft.cognitiveservices.speech.audio.AudioConfig: where the audio comes from.
package com.microsoft.cognitiveservices.speech.audio;

public final class AudioConfig implements AutoCloseable {
    /** The pulled stream, or null for the default microphone (which is not opened here). */
    public final AudioInputStream stream;

    private AudioConfig(AudioInputStream stream) {
        this.stream = stream;
    }

    public static AudioConfig fromStreamInput(AudioInputStream stream) {
        return new AudioConfig(stream);
    }

    public static AudioConfig fromStreamInput(PullAudioInputStreamCallback callback) {
        return new AudioConfig(PullAudioInputStream.create(callback));
    }

    public static AudioConfig fromStreamInput(PullAudioInputStreamCallback callback, AudioStreamFormat format) {
        return new AudioConfig(PullAudioInputStream.create(callback, format));
    }

    public static AudioConfig fromDefaultMicrophoneInput() {
        return new AudioConfig(null);
    }

    @Override
    public void close() {
        if (stream != null) stream.close();
    }
}
