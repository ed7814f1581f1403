package app.ui;

/** The voice stage as the chat content sees it: whether the voice stage is active and its visibility transition. */
public final class VoiceStageState {
    public final boolean active;
    public final m.i0_2 visibility;

    public VoiceStageState(boolean active, m.i0_2 visibility) {
        J5.l_2.e(visibility, "visibility");
        this.active = active;
        this.visibility = visibility;
    }
}
