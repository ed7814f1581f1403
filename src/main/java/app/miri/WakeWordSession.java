package app.miri;

import android.media.AudioRecord;

import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One listening session of the wake word: the microphone recording that the keyword recognizer
 * pulls its audio from. While Android silences the recording (draining) reads wait on dataReady
 * instead of handing silence to the recognizer; cancel ends the stream, so the recognizer's
 * pending recognition ends as well.
 */
public final class WakeWordSession extends PullAudioInputStreamCallback {
    public final AudioRecord recorder;
    public final int audioSessionId;
    // Guards draining and cancelled; dataReady is signalled when either changes.
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition dataReady = lock.newCondition();
    public boolean draining;
    public volatile boolean cancelled;
    /** The quiet gate while the screen is off in ALWAYS mode (null: the microphone passes straight through). */
    public volatile NoiseGate pending;
    /** Gated samples waiting to be read, and one 10 ms frame of the microphone. */
    private final java.util.ArrayDeque<Short> gated = new java.util.ArrayDeque<>();
    private final short[] frame = new short[160];

    public WakeWordSession(AudioRecord recorder) {
        this.recorder = recorder;
        this.audioSessionId = recorder.getAudioSessionId();
    }

    /** Reads 16-bit PCM from the microphone; returns 0 (end of stream) once cancelled. */
    @Override
    public final int read(byte[] dataBuffer) throws Exception {
        lock.lock();
        try {
            while (draining && !cancelled) {
                dataReady.await();
            }
        } finally {
            lock.unlock();
        }
        if (cancelled) {
            return 0;
        }
        // Through the gate: the recognizer hears only what the gate lets out, frame by frame.
        while (gated.isEmpty()) {
            NoiseGate gate = pending;
            if (cancelled) {
                return 0;
            }
            if (gate == null) {
                int read = recorder.read(dataBuffer, 0, dataBuffer.length);
                return read < 0 ? 0 : read;
            }
            int samples = recorder.read(frame, 0, frame.length);
            if (samples < 0) {
                return 0;
            }
            for (short sample : gate.processChunk(frame, samples)) {
                gated.addLast(sample);
            }
            for (String event : gate.events) {
                android.util.Log.i("MiriWakeWord", event);
            }
            gate.events.clear();
        }
        int position = 0;
        while (position + 1 < dataBuffer.length && !gated.isEmpty()) {
            short sample = gated.removeFirst();
            dataBuffer[position] = (byte) sample;
            dataBuffer[position + 1] = (byte) (sample >> 8);
            position += 2;
        }
        return position;
    }

    /** Ends the stream and releases the microphone; a second call does nothing. */
    public final void cancel() {
        lock.lock();
        try {
            if (cancelled) {
                return;
            }
            cancelled = true;
            dataReady.signalAll();
        } finally {
            lock.unlock();
        }
        try {
            recorder.stop();
        } catch (IllegalStateException ignored) {
            // Never started.
        }
        recorder.release();
    }

    @Override
    public final void close() {
        cancel();
    }
}
