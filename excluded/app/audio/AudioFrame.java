/*
 * Holds one block of 16-bit samples and a boolean flag set by VoiceActivityDetector.
 */
package app.audio;

public final class AudioFrame {

  public final short[] samples;
  public final boolean voiced;

  public AudioFrame(short[] samples, boolean voiced) {
    this.samples = samples;
    this.voiced = voiced;
  }
}
