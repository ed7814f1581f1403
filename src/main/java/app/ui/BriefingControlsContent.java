package app.ui;

/** BriefingControls' content (left-to-right): the play/pause control and the note on the sources. */
public final class BriefingControlsContent implements I5.e_2 {
    public final boolean compact;
    public final Object progress;
    public final String sourcesNote;
    public final AgentUiActions actions;

    public BriefingControlsContent(boolean compact, Object progress, String sourcesNote, AgentUiActions actions) {
        this.compact = compact;
        this.progress = progress;
        this.sourcesNote = sourcesNote;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.Emit.buttonSlots(composer, "IconButton", this.actions.onPlayPause, null, true);
        if (!this.compact) {
            N.Emit.text(composer, this.sourcesNote, null);
        }
        return t5.z_2.a;
    }
}
