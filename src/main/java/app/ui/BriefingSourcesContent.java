package app.ui;

import app.voice.BriefingRun;
import app.voice.ReportState;
import app.voice.ReportStatus;
import app.voice.SectionType;

/** Content of BriefingRunCard: one SourceRow per source in the fixed order; a source the run has no status for shows as OFF. */
public final class BriefingSourcesContent implements I5.e_2 {
    public final BriefingRun run;
    public final int kind;

    public BriefingSourcesContent(BriefingRun run, int kind) {
        this.run = run;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        for (Object source : BriefingScreenKt.defaultSources) {
            ReportStatus status = (ReportStatus) this.run.sources.get(source);
            if (status == null) {
                status = new ReportStatus(ReportState.OFF, 0);
            }
            BriefingScreenKt.SourceRow((SectionType) source, status, (N.p_2) composer, 0);
        }
        return t5.z_2.a;
    }
}
