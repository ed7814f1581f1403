package app.ui;

/**
 * Restart block of the two text composables of WeatherScreens: kind 8 draws subtitle again,
 * kind 9 title, with the stored text and changed flags plus the forced bit 1.
 */
public final class TextRestart implements I5.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestart(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object dirty) {
        ((Number) dirty).intValue();
        N.p_2 composer = (N.p_2) composerObject;
        int flags = N.d_2.X(this.changed | 1);
        switch (this.kind) {
            case 8:
                WeatherScreens.subtitle(this.text, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 9:
                WeatherScreens.title(this.text, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown restart kind " + this.kind);
        }
    }
}
