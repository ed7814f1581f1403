/*
 * Splits audio into frames and marks each frame whose root-mean-square level is below a threshold.
 * process handles one live block and compares it with a threshold adapted from recent block
 * levels. flush runs once: it drains the backlog, resamples it from 16 kHz to the requested rate,
 * and queues frames in outputFrames, each marked against the backlog's silenceThreshold.
 */
package app.audio;

import app.agent.RangeChecks;
import app.voice.AudioFrame;

import java.util.Arrays;
import java.util.List;

/**
 * Flags quiet audio frames against an adaptive level and turns the buffered backlog into frames.
 */
public final class VoiceActivityDetector {
  public final AudioChunkBuffer backlog;
  public final v5.k_2 outputFrames;

  public final v5.k_2 energyHistory = new v5.k_2();
  public int frameCount;

  public boolean pending;

  public int pendingCount;
  public boolean speaking;
  public int hangoverCount;
  public int speechFrameCount;
  public int silenceFrames;

  public VoiceActivityDetector(AudioChunkBuffer audioChunkBuffer) {
    this.backlog = audioChunkBuffer;
    this.outputFrames = new v5.k_2();
  }

  public final AudioFrame process(short[] samples) {
    double sum = 0;
    int k = samples.length;
    if (k != 0) {
      for (int i = 0; i < k; i++) {
        double data = (double) samples[i];
        sum += data * data;
      }
      // root mean square
      sum = Math.sqrt(sum / (double)k);
    }

    double rms = sum;
    this.energyHistory.addLast(Double.valueOf(rms));
    // The history is capped: when energyHistory.c exceeds 300, the oldest level is removed.
    if (this.energyHistory.c > 300) {
      this.energyHistory.removeFirst();
    }
    // The frame gets its own copy, so later writes to the caller's array do not change it.
    short[] clone = Arrays.copyOf(samples, samples.length);
    AudioFrame frame = new AudioFrame(clone, rms < this.computeThreshold());
    return frame;
  }

  public final double computeThreshold() {
    // Until 30 levels have been recorded, the fixed floor of 400 is used.
    if (this.energyHistory.a() < 30) {
      return 400.0;
    }
    v5.k_2 arrayDeque = this.energyHistory;
    List list = v5.m_2.X0(arrayDeque);
    // The threshold is twice the entry at index a() / 10 of v5.m_2.X0(history), and never below
    // 400. For example, with 300 entries index 30 is read, and a value of 250 there gives 500.
    double k = ((Number)list.get(this.energyHistory.a() / 10)).doubleValue();
    Double value = Math.max(400.0, k * 2.0);
    return value.doubleValue();
  }

  public final void flush(int frameSize, int sampleRate) {
    // speaking is set on the first call and never reset here, so the backlog is drained at most
    // once per detector.
    if (this.speaking) {
      // already speaking
      return;
    }
    this.speaking = true;

    int totalSamples;

    // collect chunks
    AudioChunkBuffer audioChunkBuffer = this.backlog;
    List<short[]> chunks;
    AudioChunkBuffer sla = audioChunkBuffer;
    // The chunk list is read and its length summed while holding the backlog's lock, so
    // totalSamples matches the list that was read.
    synchronized (sla) {
      chunks = v5.m_2.f1(audioChunkBuffer.chunks);
      totalSamples = 0;
      for (short[] sarr : chunks) {
        totalSamples += sarr.length;
      }
    }

    // build buffer
    short[] source = new short[totalSamples];
    int offset = 0;
    for (short[] part : chunks) {
      System.arraycopy(part, 0, source, offset, part.length);
      offset += part.length;
    }

    int start = 0;
    if (16000 != sampleRate && totalSamples != 0) {
      // The product is computed as a long to avoid int overflow. For example, 16000 samples at
      // 8000 Hz give 8000 outputs, each read at source position outIndex * 2.
      int outLength = (int) (((long) totalSamples * sampleRate) / 16000L);
      // resample from 16 kHz by linear interpolation
      short[] resampData = new short[outLength];
      for (int outIndex = 0; outIndex < outLength; outIndex++) {
        // position in the 16 kHz source
        double pos = ((double) outIndex * 16000L) / sampleRate;
        int index = (int) pos;
        // Both neighbours are clamped to the last sample, so the end of the buffer repeats rather
        // than reading past it.
        if (index > totalSamples - 1) {
          index = totalSamples - 1;
        }
        int to = index + 1;
        if (to > totalSamples - 1) {
          to = totalSamples - 1;
        }
        double t = pos - index;
        double interpolated = (1 - t) * (double) source[index] + t * (double) source[to];
        // truncate to short
        resampData[outIndex] = (short) (int) (interpolated);
      }
      // use the resampled data
      source = resampData;
    }

    // split into frames
    while (start + frameSize <= source.length) {
      // A remainder shorter than frameSize is dropped. For example, 1000 samples with frameSize
      // 320 give three frames and leave 40 samples unused.
      int chunkSize = start + frameSize;
      RangeChecks.checkRange(chunkSize, source.length);
      short[] chunk = Arrays.copyOfRange(source, start, chunkSize);
      double energy = 0.0;
      int k = chunk.length;
      if (k != 0) {
        for (int i = 0; i < k; i++) {
          double data = (double) chunk[i];
          energy += data * data;
        }
        // root mean square
        energy = Math.sqrt(energy / (double)k);
      }
      AudioFrame voiceFrame = new AudioFrame(chunk, energy < this.backlog.minLevel);
      this.outputFrames.addLast(voiceFrame);
      start = chunkSize;
    }
  }
}
