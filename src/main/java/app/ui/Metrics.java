package app.ui;

/**
 * The composable bodies PhoneComposables hold under ComposableLambda keys (button label, dialog parts, card parts,
 * sheet, tooltip, menu): each constant is one body picked by its number, called with (composer, changed) or, as a
 * slot content, with (scope, composer, changed). What each body drew was cut out of the given files with its
 * strings; a body here keeps its place in the group structure and emits nothing.
 */
public final class Metrics extends EmptyComposableBody {
    public static final Metrics buttonLabel = new Metrics(0);
    public static final Metrics dialogTitle = new Metrics(1);
    public static final Metrics dialogBody = new Metrics(2);
    public static final Metrics dialogIcon = new Metrics(3);
    public static final Metrics cardHeader = new Metrics(4);
    public static final Metrics cardFooter = new Metrics(5);
    public static final Metrics sheet = new Metrics(6);
    public static final Metrics tooltip = new Metrics(7);
    public static final Metrics menu = new Metrics(8);
    /** Which body this is. */
    public final int kind;

    public Metrics(int kind) {
        super(-1358100000 + kind);
        this.kind = kind;
    }
}
