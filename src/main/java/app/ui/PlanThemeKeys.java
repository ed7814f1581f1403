package app.ui;

/** Theme values of the plans sheet. */
public final class PlanThemeKeys {
    /** The plan colours; unless a screen provides its own, they follow the palette the theme provides. */
    public static final N.a1_2 LocalPlanColors = new N.a1_2() {
        @Override
        public Object defaultValue(N.p_2 composer) {
            Object palette = composer.k(AppTheme.LocalColors);
            return PlanColors.of(palette instanceof AppColors ? (AppColors) palette : AppTheme.lightPalette);
        }
    };

    private PlanThemeKeys() {
    }

    /** Background of the plans sheet: the screen background of the current palette. */
    public static long backgroundColor(N.p_2 composer) {
        return ((ThemeColors) composer.k(AppTheme.LocalColors)).primary;
    }
}
