/*
 * Process-wide voice flags. carAudioActive is set when a voice command asks for car audio over the
 * hands-free profile, so the voice session routes its audio to the car.
 */
package app.voice2;

public final class VoiceUtilsKt {
    public static volatile boolean carAudioActive;

    private VoiceUtilsKt() {
    }
}
