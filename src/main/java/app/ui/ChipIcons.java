package app.ui;

/** Leading icon of a checked filter chip. */
public abstract class ChipIcons {
    public static final V.b_2 checkIcon = new lambda.ThemeToken(-1519593023, new TrailingIcon(j2.f_2.G(), "Checked"), false);
}
