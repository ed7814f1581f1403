/*
 * Represents a reference to VoiceSession.onAudioLevel bound to one source. c() builds a K5.j_2
 * from the class, the source, the name and the signature, and equals and hashCode both use that
 * result, so they stay consistent.
 */
package app.audio;

/* Function adapter for audio level */
public final class AudioLevelReference implements K5.h_2 {
  public final VoiceSession source;

  public AudioLevelReference(final VoiceSession source) {
    this.source = source;
  }

  @Override
  public final kotlin.Function c() {
    return new K5.j_2(2, 0, VoiceSession.class, source, "onAudioLevel", "onAudioLevel(Ldev/dalmedor/voice/VoiceLevelSource;F)V");
  }

  @Override
  public final boolean equals(final Object other) {
    return other instanceof AudioLevelReference && other instanceof K5.h_2
        ? this.c().equals(((K5.h_2) other).c()) : false;
  }

  @Override
  public final int hashCode() {
    return this.c().hashCode();
  }
}
