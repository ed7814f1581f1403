/*
 * Supplies microphone audio from a WakeWordRecorder to a Speech SDK pull stream. Each read first
 * blocks while the recorder is silenced. It then fills the buffer with 16-bit little-endian
 * samples, either read straight from AudioRecord or taken from a backlog that a DetectorStats
 * listener fills with processed frames. Every sample handed out is also written into the
 * recorder's ring buffer. Once the recorder holds a result, read returns 0, and close then leaves
 * the recorder unreleased.
 */
package app.voice;

import android.media.AudioRecord;
import android.util.Log;

import app.audio.RecognitionResult;

import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class WakeWordAudioStream extends PullAudioInputStreamCallback {
    public final WakeWordRecorder owner;

    public WakeWordAudioStream(WakeWordRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final int read(byte[] buffer) throws InterruptedException {
        K5.l_2.e(buffer, "buffer");
        int count;
        // count becomes -1 only when the recorder turned silenced during a frame pass, and the
        // do-while then goes back to waiting.
        do {
            WakeWordRecorder recorder = this.owner;
            ReentrantLock reentrantLock = recorder.bufferLock;
            reentrantLock.lock();
            try {
                // Wait while the microphone is silenced, unless the recorder has stopped
                while (recorder.silenced && !recorder.stopped) {
                    // await must hold bufferLock and gives it up while waiting on dataReady.
                    recorder.dataReady.await();
                }
            } finally {
                reentrantLock.unlock();
            }
            while (true) {
                WakeWordRecorder recorder2 = this.owner;
                synchronized (recorder2) {
                    RecognitionResult latestResult = recorder2.latestResult;
                    count = 0;
                    // With a result present, 0 is returned, which the SDK takes as the end of the
                    // stream.
                    if (latestResult != null) {
                        break;
                    }
                    DetectorStats liveListener = recorder2.listener;
                    // With no listener and no backlog, raw bytes go straight from AudioRecord into
                    // the SDK buffer. A missing recorder or a negative read result counts as 0
                    // bytes.
                    if (liveListener == null && recorder2.backlog.isEmpty()) {
                        AudioRecord record = recorder2.recorder;
                        int numBytesRead;
                        if (record == null || (numBytesRead = record.read(buffer, 0, buffer.length)) < 0) {
                            numBytesRead = 0;
                        }
                        int sampleCount = numBytesRead / 2;
                        for (int i = 0; i < sampleCount; i++) {
                            // Bytes are little-endian, and masking the low byte with 255 stops
                            // sign extension, so bytes 0x34, 0x12 give 0x1234. An odd trailing
                            // byte is passed on but not recorded.
                            short value = (short) ((buffer[(i * 2) + 1] << 8) | (buffer[i * 2] & 255));
                            WakeWordRecorder recorder3 = this.owner;
                            // The ring slot is totalSamples modulo the ring length, so with length
                            // 4 the sixth sample lands in slot 1 and overwrites the second.
                            recorder3.ringBuffer[(int) (recorder3.totalSamples % recorder3.ringBuffer.length)] = value;
                            recorder3.totalSamples++;
                        }
                        count = numBytesRead;
                        break;
                    }
                    if (!recorder2.backlog.isEmpty()) {
                        // Requiring count + 1 < length makes sure both bytes of a sample fit. With
                        // a 5-byte buffer, two samples (4 bytes) are written and the last byte
                        // stays unused.
                        while (count + 1 < buffer.length && !recorder2.backlog.isEmpty()) {
                            short sample = ((Number) recorder2.backlog.removeFirst()).shortValue();
                            buffer[count] = (byte) sample;
                            int index2 = count + 1;
                            buffer[index2] = (byte) (sample >> 8);
                            WakeWordRecorder recorder4 = this.owner;
                            recorder4.ringBuffer[(int) (recorder4.totalSamples % recorder4.ringBuffer.length)] = sample;
                            recorder4.totalSamples++;
                            count = index2 + 1;
                        }
                        break;
                    }
                    AudioRecord record2 = recorder2.recorder;
                    if (record2 == null) {
                        break;
                    }
                    // Otherwise one frame is read and run through the listener. Its output goes to
                    // the backlog, which the next pass of the loop drains into the buffer.
                    int read = record2.read(recorder2.frame, 0, recorder2.frame.length);
                    if (read < 0) {
                        break;
                    }
                    if (read > 0) {
                        K5.l_2.b(liveListener);
                        short[] processed = liveListener.process(recorder2.frame, read);
                        v5.k_2 backlog2 = recorder2.backlog;
                        int length = processed.length;
                        int shortCount = 0;
                        while (shortCount < length) {
                            backlog2.addLast(processed[shortCount]);
                            shortCount++;
                        }
                    }
                    K5.l_2.b(liveListener);
                    // Messages are copied out and the list is cleared before logging.
                    ArrayList pendingLogs = liveListener.pendingLogs;
                    Iterable messages = v5.m_2.f1(pendingLogs);
                    pendingLogs.clear();
                    for (String message : (Iterable<String>) messages) {
                        Log.i("MiriWakeWord", message);
                    }
                    // From processedSamples 60000 on (60000 * 10 / 1000 = 600), a summary is
                    // logged on every pass while the count stays at or above that.
                    if (liveListener.processedSamples * 10 / 1000 >= 600L) {
                        Log.i("MiriWakeWord", liveListener.summary());
                    }
                }
                // Reached only after a frame pass. A silenced recorder turns this into -1 so the
                // outer loop waits again.
                if (this.owner.silenced) {
                    count = -1;
                    break;
                }
            }
        } while (count == -1);
        return count;
    }

    @Override
    public final void close() {
        // The recorder is released on close only when no result was detected.
        if (this.owner.latestResult == null) {
            this.owner.release();
        }
    }
}
