package app.ui;

/** Content of FullScreenBox: the wrapped content inside the box scope. */
public final class BoxContent implements kotlin.jvm.functions.Function3 {
    public final V.b_2 content;
    public final int kind;

    public BoxContent(V.b_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A BoxScope content takes the scope; a plain content only the composer.
        if (this.content.block instanceof kotlin.jvm.functions.Function3) this.content.invoke(scope, composer, 0);
        else this.content.invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
