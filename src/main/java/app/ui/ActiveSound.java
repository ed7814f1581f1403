package app.ui;

/**
 * One rendered cue being mixed by SoundPlayer: its samples, how many have been played, and the beat
 * it came from. pan() is the beat's pan, moving toward panTo over the sound when panTo is set; a
 * swirling beat sweeps from side to side once over its length.
 */
public final class ActiveSound {
    public final float[] samples;
    public final ShowcaseBeat beat;
    public int position;

    public ActiveSound(float[] samples, ShowcaseBeat beat) {
        this.samples = samples;
        this.beat = beat;
    }

    public final float pan() {
        float progress = samples.length == 0 ? 1.0f : Math.min(1.0f, position / (float) samples.length);
        float pan = beat.panTo != null ? beat.pan + (beat.panTo - beat.pan) * progress : beat.pan;
        if (beat.swirl) {
            pan = (float) Math.sin(progress * 2.0 * Math.PI);
        }
        return Math.max(-1.0f, Math.min(1.0f, pan));
    }
}
