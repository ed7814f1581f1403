package app.ui;

import app.voice.BriefingRun;

/** Restart block of BriefingScreenKt.BriefingSphere. */
public final class BriefingSphereRestart implements I5.e_2 {
    public final BriefingRun run;
    public final AgentUiState state;
    public final J5.a_2 voiceLevel;
    public final J5.a_2 onTap;
    public final Z.q_2 modifier;
    public final int changed;

    public BriefingSphereRestart(BriefingRun run, AgentUiState state, J5.a_2 voiceLevel, J5.a_2 onTap, Z.q_2 modifier,
            int changed) {
        this.run = run;
        this.state = state;
        this.voiceLevel = voiceLevel;
        this.onTap = onTap;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        BriefingScreenKt.BriefingSphere(this.run, this.state, this.voiceLevel, this.onTap, this.modifier,
                (N.p_2) composer, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
