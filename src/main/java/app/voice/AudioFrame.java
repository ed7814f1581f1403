/*
 * Holds one frame of 16-bit samples and whether it was judged silent.
 */
package app.voice;

public final class AudioFrame {
    public final short[] samples;
    public final boolean silent;

    public AudioFrame(short[] samples, boolean silent) {
        this.samples = samples;
        this.silent = silent;
    }
}
