package app.ui;

/** Composition locals of the intro and voice screens. */
public abstract class AppLocals {
    /** True where buttons are drawn without their outline. Default false. */
    public static final N.Y0_2 LocalBorderless = new N.Y0_2(new ValueFactory(8));
    /** Extra colour roles; defaults to those of the light palette. */
    public static final N.Y0_2 LocalExtendedColors = new N.Y0_2(new ValueFactory(9));
}
