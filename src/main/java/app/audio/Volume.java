/*
 * Holds a shared playback gain and scales 16-bit little-endian PCM by it; setGain notifies
 * registered listeners of each new value.
 */
package app.audio;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class Volume {
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public static volatile float gain = 1.0f;

    /**
     * Gain 1 returns the same array; otherwise each sample is rebuilt with a signed high byte,
     * multiplied, and passed with the 16-bit bounds to D3.b_2.r. For example bytes 0x00, 0x40 are
     * 16384, which gain 2 makes 32768 before that call. A trailing odd byte is copied unchanged.
     */
    public static byte[] applyGain(byte[] bytes, float gain) {
        if (gain == 1.0f) {
            return bytes;
        }
        byte[] result = new byte[bytes.length];
        for (int i = 0; i + 1 < bytes.length; i += 2) {
            int signedSample = ((bytes[i + 1] << 8) | (bytes[i] & 0xFF));
            float scaledSample = signedSample * gain;
            int clampedSample = D3.b_2.r((int) scaledSample, -32768, 32767);
            result[i] = (byte) clampedSample;
            result[i + 1] = (byte) (clampedSample >> 8);
        }
        if (result.length % 2 != 0) {
            result[result.length - 1] = bytes[bytes.length - 1];
        }
        return result;
    }

    public static void setGain(float value) {
        // The value is passed with 0.5 and 2.0 to D3.b_2.q before being stored and sent to each
        // listener; the copy-on-write set lets listeners change during the loop.
        gain = D3.b_2.q(value, 0.5f, 2.0f);
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((kotlin.jvm.functions.Function1) iterator.next()).invoke(gain);
        }
    }
}
