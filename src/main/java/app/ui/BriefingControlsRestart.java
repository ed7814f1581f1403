package app.ui;

import app.voice.BriefingRun;

/** Restart block of BriefingScreenKt.BriefingControls. */
public final class BriefingControlsRestart implements I5.e_2 {
    public final BriefingRun run;
    public final AgentUiActions actions;
    public final boolean compact;
    public final int changed;
    public final int kind;

    public BriefingControlsRestart(BriefingRun run, AgentUiActions actions, boolean compact, int changed, int kind) {
        this.run = run;
        this.actions = actions;
        this.compact = compact;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        BriefingScreenKt.BriefingControls(this.run, this.actions, this.compact, (N.p_2) composer,
                N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
