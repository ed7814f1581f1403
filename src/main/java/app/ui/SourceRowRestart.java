package app.ui;

import app.voice.ReportStatus;
import app.voice.SectionType;

/** Restart block of BriefingScreenKt.SourceRow. */
public final class SourceRowRestart implements I5.e_2 {
    public final SectionType source;
    public final int changed;
    public final int kind;
    public final ReportStatus sourceState;

    public SourceRowRestart(SectionType source, int changed, int kind, ReportStatus sourceState) {
        this.source = source;
        this.changed = changed;
        this.kind = kind;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        BriefingScreenKt.SourceRow(this.source, this.sourceState, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
