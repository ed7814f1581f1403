package app.ui;

import app.voice.BriefingRun;

/** Restart block of BriefingScreenKt's run-only composables: kind 0 BriefingRunCard, 1 BriefingStatus. */
public final class BriefingStatusRestart implements I5.e_2 {
    public final BriefingRun run;
    public final int changed;
    public final int kind;

    public BriefingStatusRestart(BriefingRun run, int changed, int kind) {
        this.run = run;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        int flags = N.d_2.X(this.changed | 1);
        if (this.kind == 0) {
            BriefingScreenKt.BriefingRunCard(this.run, (N.p_2) composer, flags);
        } else {
            BriefingScreenKt.BriefingStatus(this.run, (N.p_2) composer, flags);
        }
        return t5.z_2.a;
    }
}
