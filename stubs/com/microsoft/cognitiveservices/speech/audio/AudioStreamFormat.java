// Stand-in for com.microsoft.cognitiveservices.speech.audio.AudioStreamFormat.
package com.microsoft.cognitiveservices.speech.audio;

public final class AudioStreamFormat implements AutoCloseable {
    public final long samplesPerSecond;
    public final short bitsPerSample;
    public final short channels;

    private AudioStreamFormat(long samplesPerSecond, short bitsPerSample, short channels) {
        this.samplesPerSecond = samplesPerSecond;
        this.bitsPerSample = bitsPerSample;
        this.channels = channels;
    }

    public static AudioStreamFormat getDefaultInputFormat() {
        return new AudioStreamFormat(16000L, (short) 16, (short) 1);
    }

    public static AudioStreamFormat getWaveFormatPCM(long samplesPerSecond, short bitsPerSample, short channels) {
        return new AudioStreamFormat(samplesPerSecond, bitsPerSample, channels);
    }

    @Override
    public void close() {}
}
