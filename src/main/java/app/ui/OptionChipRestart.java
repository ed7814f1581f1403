package app.ui;

/** Restart block of BriefingScreenKt.OptionChip; the defaults mask is passed again unchanged. */
public final class OptionChipRestart implements I5.e_2 {
    public final l0.f_2 icon;
    public final String label;
    public final boolean highlighted;
    public final V.b_2 content;
    public final int changed;
    public final int defaults;

    public OptionChipRestart(l0.f_2 icon, String label, boolean highlighted, V.b_2 content, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.highlighted = highlighted;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        BriefingScreenKt.OptionChip(this.icon, this.label, this.highlighted, this.content, (N.p_2) composer,
                N.d_2.X(this.changed | 1), this.defaults);
        return t5.z_2.a;
    }
}
