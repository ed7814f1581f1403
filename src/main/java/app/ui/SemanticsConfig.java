package app.ui;

/**
 * Remembered semantics blocks of the intro screens (16-19, 21: decorative parts are hidden from
 * accessibility, titles are headings) and the welcome gate's content transition (20: fade).
 */
public final class SemanticsConfig implements I5.c_2 {
    public final int kind;

    public SemanticsConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
                // The semantics receiver is recorded but not read by the stand-in renderer.
                return kotlin.Unit.INSTANCE;
            case 20:
                // Transition spec: the stand-in renders no animation, the target content shows.
                return null;
            default:
                throw new IllegalStateException("unknown semantics block " + this.kind);
        }
    }
}
