package app.ui;

/** Trailing icons of the model dropdown: a lock for a model the plan does not include, a check for the selected one. */
public abstract class MenuIcons {
    public static final V.b_2 enabledIcon = new lambda.ThemeToken(-1519593021, new TrailingIcon(j2.f_2.L(), "Locked"), false);
    public static final V.b_2 selectedIcon = new lambda.ThemeToken(-1519593022, new TrailingIcon(j2.f_2.G(), "Selected"), false);
}
