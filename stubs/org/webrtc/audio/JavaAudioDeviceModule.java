// Stand-in for org.webrtc.audio.JavaAudioDeviceModule: no real audio is recorded or played. The
// callbacks are kept so that the start or a test can hand in samples (deliverRecordSamples etc.).
package org.webrtc.audio;

import android.content.Context;
import java.nio.ByteBuffer;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public static class AudioSamples {
        private final int audioFormat;
        private final int channelCount;
        private final int sampleRate;
        private final byte[] data;

        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        public int getAudioFormat() { return audioFormat; }
        public int getChannelCount() { return channelCount; }
        public int getSampleRate() { return sampleRate; }
        public byte[] getData() { return data; }
    }

    public interface SamplesReadyCallback { void onWebRtcAudioRecordSamplesReady(AudioSamples samples); }
    public interface PlaybackSamplesReadyCallback { void onWebRtcAudioTrackSamplesReady(AudioSamples samples); }
    public interface AudioBufferCallback {
        long onBuffer(ByteBuffer buffer, int audioFormat, int channelCount, int sampleRate, int bytesRead, long captureTimeNs);
    }
    public interface AudioRecordStateCallback { void onWebRtcAudioRecordStart(); void onWebRtcAudioRecordStop(); }
    public interface AudioTrackStateCallback { void onWebRtcAudioTrackStart(); void onWebRtcAudioTrackStop(); }
    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String message);
        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode code, String message);
        void onWebRtcAudioRecordError(String message);
    }
    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String message);
        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode code, String message);
        void onWebRtcAudioTrackError(String message);
    }
    public enum AudioRecordStartErrorCode { AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH }
    public enum AudioTrackStartErrorCode { AUDIO_TRACK_START_EXCEPTION, AUDIO_TRACK_START_STATE_MISMATCH }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        SamplesReadyCallback samplesReady;
        PlaybackSamplesReadyCallback playbackSamples;
        AudioBufferCallback bufferCallback;
        AudioRecordStateCallback recordState;
        AudioTrackStateCallback trackState;

        Builder(Context context) { this.context = context; }

        public Builder setSampleRate(int rate) { return this; }
        public Builder setInputSampleRate(int rate) { return this; }
        public Builder setOutputSampleRate(int rate) { return this; }
        public Builder setAudioSource(int source) { return this; }
        public Builder setAudioFormat(int format) { return this; }
        public Builder setAudioAttributes(android.media.AudioAttributes attributes) { return this; }
        public Builder setUseHardwareAcousticEchoCanceler(boolean on) { return this; }
        public Builder setUseHardwareNoiseSuppressor(boolean on) { return this; }
        public Builder setUseStereoInput(boolean on) { return this; }
        public Builder setUseStereoOutput(boolean on) { return this; }
        public Builder setUseLowLatency(boolean on) { return this; }
        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback cb) { return this; }
        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback cb) { return this; }
        public Builder setSamplesReadyCallback(SamplesReadyCallback cb) { samplesReady = cb; return this; }
        public Builder setPlaybackSamplesReadyCallback(PlaybackSamplesReadyCallback cb) { playbackSamples = cb; return this; }
        public Builder setAudioBufferCallback(AudioBufferCallback cb) { bufferCallback = cb; return this; }
        public Builder setAudioRecordStateCallback(AudioRecordStateCallback cb) { recordState = cb; return this; }
        public Builder setAudioTrackStateCallback(AudioTrackStateCallback cb) { trackState = cb; return this; }
        public JavaAudioDeviceModule createAudioDeviceModule() { return new JavaAudioDeviceModule(this); }
    }

    private final Builder config;
    private volatile boolean micMuted;
    private volatile boolean speakerMuted;

    JavaAudioDeviceModule(Builder builder) {
        this.config = builder;
    }

    @Override public long getNativeAudioDeviceModulePointer() { return 0L; }
    @Override public void release() {}
    @Override public void setSpeakerMute(boolean mute) { speakerMuted = mute; }
    @Override public void setMicrophoneMute(boolean mute) { micMuted = mute; }
    public boolean isMicrophoneMuted() { return micMuted; }
    public boolean isSpeakerMuted() { return speakerMuted; }
    public void setNoiseSuppressorEnabled(boolean enabled) {}

    // ---- what the start or a test hands in ----
    public void recordStarted() { if (config.recordState != null) config.recordState.onWebRtcAudioRecordStart(); }
    public void recordStopped() { if (config.recordState != null) config.recordState.onWebRtcAudioRecordStop(); }
    public void trackStarted() { if (config.trackState != null) config.trackState.onWebRtcAudioTrackStart(); }
    public void trackStopped() { if (config.trackState != null) config.trackState.onWebRtcAudioTrackStop(); }

    /** Hands in 16-bit PCM microphone samples: the buffer callback, then the samples-ready callback. */
    public void deliverRecordSamples(byte[] pcm16, int sampleRate, int channels) {
        if (config.bufferCallback != null) {
            ByteBuffer buf = ByteBuffer.allocateDirect(pcm16.length);
            buf.put(pcm16);
            buf.flip();
            config.bufferCallback.onBuffer(buf, android.media.AudioFormat.ENCODING_PCM_16BIT, channels, sampleRate, pcm16.length, System.nanoTime());
        }
        if (config.samplesReady != null) {
            config.samplesReady.onWebRtcAudioRecordSamplesReady(new AudioSamples(android.media.AudioFormat.ENCODING_PCM_16BIT, channels, sampleRate, pcm16));
        }
    }

    /** Hands in 16-bit PCM samples as if the far end played them. */
    public void deliverPlaybackSamples(byte[] pcm16, int sampleRate, int channels) {
        if (config.playbackSamples != null) {
            config.playbackSamples.onWebRtcAudioTrackSamplesReady(new AudioSamples(android.media.AudioFormat.ENCODING_PCM_16BIT, channels, sampleRate, pcm16));
        }
    }
}
