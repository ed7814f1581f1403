package app.ui;

/** Content of an intro option card: the icon in the accent colour, then title and subtitle. */
public final class OptionCardContent implements kotlin.jvm.functions.Function3 {
    public final long accent;
    public final String title;
    public final String subtitle;
    public final l0.f_2 icon;

    public OptionCardContent(long accent, String title, String subtitle, l0.f_2 icon) {
        this.accent = accent;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        N.Emit.leaf(c, "Icon", this.title, Z.n_2.a);
        N.Emit.text(c, this.title, Z.n_2.a);
        N.Emit.text(c, this.subtitle, Z.n_2.a);
        return kotlin.Unit.INSTANCE;
    }
}
