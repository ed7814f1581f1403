package app.ui;

/**
 * The composable bodies TokenTable and ThemeTokens hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class SettingsStore extends EmptyComposableBody {
    public static final SettingsStore tableContent17 = new SettingsStore(0);
    public static final SettingsStore tableContent18 = new SettingsStore(1);
    public static final SettingsStore tableContent2 = new SettingsStore(2);
    public static final SettingsStore tableContent20 = new SettingsStore(3);
    public static final SettingsStore tableContent3 = new SettingsStore(4);
    public static final SettingsStore tableContent4 = new SettingsStore(5);
    public static final SettingsStore themeContent1 = new SettingsStore(6);
    public static final SettingsStore themeContent2 = new SettingsStore(7);
    public static final SettingsStore themeContent3 = new SettingsStore(8);

    /** Which body this is. */
    public final int kind;

    public SettingsStore(int kind) {
        super(-1357600000 + kind);
        this.kind = kind;
    }
}
