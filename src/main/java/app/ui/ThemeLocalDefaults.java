package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Default values of AppTheme's two composition locals, read outside ThemeContent: kind 0 gives
 * the light palette and kind 1 the dark flag false.
 */
public final class ThemeLocalDefaults implements Function0 {
    public final int kind;

    public ThemeLocalDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppTheme.lightPalette;
            case 1:
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("unknown theme local " + this.kind);
        }
    }
}
