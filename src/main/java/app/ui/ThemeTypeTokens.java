package app.ui;

/**
 * The composable bodies the setup and weather screens hold under ComposableLambda keys (see
 * ChipStyles, ButtonStyles, WeatherKeys): each constant is one (composer, changed) body picked by its
 * number. What each body drew was cut out of the given files with its strings; a body here keeps
 * its place in the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class ThemeTypeTokens implements I5.e_2, I5.f_2 {
    public static final ThemeTypeTokens lambda12Body = new ThemeTypeTokens(0);
    public static final ThemeTypeTokens lambda13Body = new ThemeTypeTokens(1);
    public static final ThemeTypeTokens lambda16Body = new ThemeTypeTokens(2);
    public static final ThemeTypeTokens lambda17Body = new ThemeTypeTokens(3);
    public static final ThemeTypeTokens lambda19Body = new ThemeTypeTokens(4);
    public static final ThemeTypeTokens lambda1Body = new ThemeTypeTokens(5);
    public static final ThemeTypeTokens lambda20Body = new ThemeTypeTokens(6);
    public static final ThemeTypeTokens lambda23Body = new ThemeTypeTokens(7);
    public static final ThemeTypeTokens lambda3Body = new ThemeTypeTokens(8);
    public static final ThemeTypeTokens lambda4Body = new ThemeTypeTokens(9);
    public static final ThemeTypeTokens lambda5Body = new ThemeTypeTokens(10);
    public static final ThemeTypeTokens lambda6Body = new ThemeTypeTokens(11);
    public static final ThemeTypeTokens lambda7Body = new ThemeTypeTokens(12);
    public static final ThemeTypeTokens lambda8Body = new ThemeTypeTokens(13);
    public static final ThemeTypeTokens styleAContent = new ThemeTypeTokens(14);
    public static final ThemeTypeTokens styleFContent = new ThemeTypeTokens(15);
    public static final ThemeTypeTokens styleGContent = new ThemeTypeTokens(16);
    public static final ThemeTypeTokens styleJContent = new ThemeTypeTokens(17);
    public static final ThemeTypeTokens styleKContent = new ThemeTypeTokens(18);
    public static final ThemeTypeTokens styleQContent = new ThemeTypeTokens(19);
    public static final ThemeTypeTokens styleRContent = new ThemeTypeTokens(20);
    public static final ThemeTypeTokens styleTContent = new ThemeTypeTokens(21);
    public static final ThemeTypeTokens styleUContent = new ThemeTypeTokens(22);
    public static final ThemeTypeTokens styleWContent = new ThemeTypeTokens(23);
    public static final ThemeTypeTokens styleXContent = new ThemeTypeTokens(24);
    public static final ThemeTypeTokens tokenCContent = new ThemeTypeTokens(25);
    public static final ThemeTypeTokens tokenDContent = new ThemeTypeTokens(26);
    public static final ThemeTypeTokens tokenEContent = new ThemeTypeTokens(27);
    public static final ThemeTypeTokens tokenFContent = new ThemeTypeTokens(28);

    /** Which body this is. */
    public final int kind;

    public ThemeTypeTokens(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        c.Q(-1357800000 + this.kind);
        c.p(false);
        return t5.z_2.a;
    }

    /** As a slot content (scope, composer, changed). */
    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
