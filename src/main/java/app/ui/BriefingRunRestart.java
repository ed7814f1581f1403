package app.ui;

import app.voice.BriefingRun;

/** Restart block of BriefingScreenKt's (run, actions) composables: kind 0 and 3 BriefingBody, 1 BriefingHeader, 2 BriefingCard. */
public final class BriefingRunRestart implements I5.e_2 {
    public final BriefingRun run;
    public final AgentUiActions actions;
    public final int changed;
    public final int kind;

    public BriefingRunRestart(BriefingRun run, AgentUiActions actions, int changed, int kind) {
        this.run = run;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        int flags = N.d_2.X(this.changed | 1);
        switch (this.kind) {
            case 1:
                BriefingScreenKt.BriefingHeader(this.run, this.actions, (N.p_2) composer, flags);
                break;
            case 2:
                BriefingScreenKt.BriefingCard(this.run, this.actions, (N.p_2) composer, flags);
                break;
            default:
                BriefingScreenKt.BriefingBody(this.run, this.actions, (N.p_2) composer, flags);
                break;
        }
        return t5.z_2.a;
    }
}
