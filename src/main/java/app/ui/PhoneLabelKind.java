package app.ui;

/**
 * The label bodies PhoneComposables hold under ComposableLambda keys (banner, chip, badge): each constant is one
 * body picked by its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in the group
 * structure and emits nothing.
 */
public final class PhoneLabelKind extends EmptyComposableBody {
    public static final PhoneLabelKind banner = new PhoneLabelKind(0);
    public static final PhoneLabelKind chip = new PhoneLabelKind(1);
    public static final PhoneLabelKind badge = new PhoneLabelKind(2);
    /** Which body this is. */
    public final int kind;

    public PhoneLabelKind(int kind) {
        super(-1358110000 + kind);
        this.kind = kind;
    }
}
