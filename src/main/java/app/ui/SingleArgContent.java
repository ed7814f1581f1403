package app.ui;

/**
 * One-argument content blocks of the intro: 8 the greeting page's body text under the title,
 * 9 the content of LtrWrapper (the intro pager inside the given modifier).
 */
public final class SingleArgContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final Object arg;
    public final int kind;

    public SingleArgContent(Object arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        switch (this.kind) {
            case 8:
                N.Emit.text(c, q6.b_2.K(((IntroPage) this.arg).body, c), Z.n_2.a);
                break;
            case 9:
                N.Emit.container(c, "Box", null, this.arg, null);
                break;
            default:
                throw new IllegalStateException("unknown content kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
