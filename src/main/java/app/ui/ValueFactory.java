package app.ui;

/**
 * Value factories of the intro screens: 6 the intro pager's page count, 7 the welcome gate's
 * initial state (not yet passed), 8 and 9 the defaults of AppLocals.
 */
public final class ValueFactory implements I5.a_2 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return IntroScreenKt.phrases.size();
            case 7:
                return N.d_2.O(Boolean.FALSE, N.W_2.f);
            case 8:
                return Boolean.FALSE;
            case 9:
                return ExtendedColors.of(AppTheme.lightPalette);
            default:
                throw new IllegalStateException("unknown value factory " + this.kind);
        }
    }
}
