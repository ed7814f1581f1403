package app.ui;

/** Content of the intro background surface: a full-size box tinted with color, holding content. */
public final class BackgroundContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final V.b_2 content;

    public BackgroundContent(long color, V.b_2 content) {
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IntroScreenKt.FullScreenBox(this.content, (N.p_2) composer, 48);
        return kotlin.Unit.INSTANCE;
    }
}
