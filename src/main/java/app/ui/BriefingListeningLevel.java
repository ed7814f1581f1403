package app.ui;

/** The voice level BriefingSphere uses while listening to the user instead of the playback level: silence. */
public final class BriefingListeningLevel implements I5.a_2 {
    public final int kind;

    public BriefingListeningLevel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(0.0F);
    }
}
