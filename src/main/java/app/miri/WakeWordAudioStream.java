/*
 * Feeds microphone audio to a speech SDK pull stream on demand and copies every sample it hands
 * out into the recorder's ring buffer. Each read first waits on dataReady while the recorder is
 * draining and not stopped. Then, under the recorder's monitor, it serves bytes either straight
 * from the AudioRecord or, when a NoiseGate is set, from samples that gate produced. The value -1
 * sends read back to the wait and is never returned, so callers always get a count of zero or
 * more.
 */
package app.miri;

import android.media.AudioRecord;
import android.util.Log;

import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class WakeWordAudioStream extends PullAudioInputStreamCallback {
    public final WakeWordRecorder owner;

    public WakeWordAudioStream(WakeWordRecorder wakeWordRecorder) {
        this.owner = wakeWordRecorder;
    }

    @Override
    public final void close() {
        // stop is called only while lastResult is null; once a result exists, closing leaves the
        // recorder alone.
        if (this.owner.lastResult == null) {
            this.owner.stop();
        }
    }

    @Override
    public final int read(byte[] buffer) throws InterruptedException {
        int read;
        J5.l_2.e(buffer, "buffer");
        do {
            WakeWordRecorder wakeWordRecorder = this.owner;
            ReentrantLock reentrantLock = wakeWordRecorder.lock;
            reentrantLock.lock();
            try {
                // Wait while capture is paused, unless it has been stopped.
                while (wakeWordRecorder.draining && !wakeWordRecorder.stopped) {
                    wakeWordRecorder.dataReady.await();
                }
            } finally {
                reentrantLock.unlock();
            }
            while (true) {
                WakeWordRecorder source = this.owner;
                // This monitor is separate from the ReentrantLock and is held while lastResult,
                // recorder, the sample queue and the ring buffer are used.
                synchronized (source) {
                    read = 0;
                    // Once a result exists, read returns 0 without touching the audio.
                    if (source.lastResult != null) {
                        break;
                    }
                    NoiseGate noiseGate = source.pending;
                    if (noiseGate == null && source.gate.isEmpty()) {
                        // Raw path: bytes come straight from the recorder and are copied into the ring buffer.
                        AudioRecord audioRecord = source.recorder;
                        if (audioRecord != null) {
                            int bytesRead = audioRecord.read(buffer, 0, buffer.length);
                            // A negative error code from AudioRecord.read counts as 0 bytes.
                            if (bytesRead >= 0) {
                                read = bytesRead;
                            }
                        }
                        // Bytes pair into little-endian 16-bit samples, and an odd trailing byte
                        // is not recorded. Example: 0x34 then 0x12 gives 0x1234.
                        int sampleCount = read / 2;
                        for (int i = 0; i < sampleCount; i++) {
                            int offset = i * 2;
                            short s = (short) ((buffer[offset] & 255) | (buffer[offset + 1] << 8));
                            WakeWordRecorder target = this.owner;
                            short[] ring = target.ringBuffer;
                            long written = target.writtenSamples;
                            target.writtenSamples = 1 + written;
                            // writtenSamples counts every sample ever stored, and its remainder by
                            // the ring length wraps the write position; for example, 16005 with
                            // length 16000 lands at index 5.
                            ring[(int) (written % ring.length)] = s;
                        }
                        break;
                    }
                    if (!source.gate.isEmpty()) {
                        // Hand out the queued processed samples as little-endian bytes.
                        int position = 0;
                        // Only whole samples are written: with a 5-byte buffer, two samples go out
                        // and read is 4.
                        while (position + 1 < buffer.length && !source.gate.isEmpty()) {
                            short shortValue = ((Number) source.gate.removeFirst()).shortValue();
                            int highIndex = position + 1;
                            buffer[position] = (byte) shortValue;
                            position += 2;
                            buffer[highIndex] = (byte) (shortValue >> 8);
                            WakeWordRecorder target = this.owner;
                            short[] ring = target.ringBuffer;
                            long written = target.writtenSamples;
                            target.writtenSamples = 1 + written;
                            ring[(int) (written % ring.length)] = shortValue;
                        }
                        read = position;
                        break;
                    }
                    AudioRecord frameRecord = source.recorder;
                    if (frameRecord == null) {
                        break;
                    }
                    // With a NoiseGate set and an empty queue, one frame of shorts is read and
                    // passed through processChunk. Its output is queued for a later pass, so only
                    // processed samples reach the ring buffer.
                    int samplesRead = frameRecord.read(source.frame, 0, source.frame.length);
                    if (samplesRead < 0) {
                        break;
                    }
                    if (samplesRead > 0) {
                        J5.l_2.b(noiseGate);
                        kotlin.collections.ArrayDeque queue = source.gate;
                        for (short sample : noiseGate.processChunk(source.frame, samplesRead)) {
                            queue.addLast(sample);
                        }
                    }
                    J5.l_2.b(noiseGate);
                    ArrayList events = noiseGate.events;
                    // Pending gate messages are logged and the list is then cleared, so each is
                    // logged once.
                    Iterator it = u5.m_2.J0(events).iterator();
                    while (it.hasNext()) {
                        Log.i("MiriWakeWord", (String) it.next());
                    }
                    events.clear();
                    // With integer math, this is true once totalChunks reaches 60000.
                    if ((noiseGate.totalChunks * 10) / 1000 >= 600) {
                        Log.i("MiriWakeWord", noiseGate.takeStats());
                    }
                }
                // This runs only after the gate step. If draining began meanwhile, -1 sends the
                // outer loop back to wait; otherwise the inner loop runs again and serves any
                // queued samples.
                if (this.owner.draining) {
                    read = -1;
                    break;
                }
            }
        } while (read == -1);
        return read;
    }
}
