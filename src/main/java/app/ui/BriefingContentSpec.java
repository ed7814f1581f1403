package app.ui;

/** BriefingScreen's animated content: kind 0 the transition spec, kind 1 the content key (the briefing itself, or null). */
public final class BriefingContentSpec implements I5.c_2 {
    public final int kind;

    public BriefingContentSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return this.kind == 1 ? arg : t5.z_2.a;
    }
}
