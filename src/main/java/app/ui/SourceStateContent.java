package app.ui;

import app.voice.ReportState;
import app.voice.ReportStatus;
import app.voice.SectionType;

/** SourceRow's animated state area: the item count once a source is done or partly failed, else the state's name. */
public final class SourceStateContent implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final AppColors colors;
    public final SectionType source;

    public SourceStateContent(int kind, AppColors colors, SectionType source) {
        this.kind = kind;
        this.colors = colors;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composer, Object changed) {
        ReportStatus status = (ReportStatus) target;
        String text = status.state == ReportState.DONE || status.state == ReportState.FAILED
                ? String.valueOf(status.count) : status.state.name().toLowerCase(java.util.Locale.ROOT);
        N.Emit.text(composer, text, null);
        return t5.z_2.a;
    }
}
