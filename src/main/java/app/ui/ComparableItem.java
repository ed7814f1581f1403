package app.ui;

/**
 * The button labels IconContent draws for its kinds 0 to 2: a holder of shared composable lambdas whose bodies
 * were cut out of the given files with their strings. Each field is one body under its ComposableLambda key; the
 * body keeps its group and emits nothing.
 */
public abstract class ComparableItem {
    public static final V.b_2 primaryButtonContent = new V.b_2(-1358120000, new Label(0), false);
    public static final V.b_2 secondaryButtonContent = new V.b_2(-1358120001, new Label(1), false);
    public static final V.b_2 tertiaryButtonContent = new V.b_2(-1358120002, new Label(2), false);

    /** One label body, picked by its number. */
    public static final class Label extends EmptyComposableBody {
        public final int kind;

        public Label(int kind) {
            super(-1358120100 - kind);
            this.kind = kind;
        }
    }
}
