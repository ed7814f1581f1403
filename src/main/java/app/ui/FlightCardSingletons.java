package app.ui;

/** The other version's browsing-run card (FlightCardContent) draws the same button contents as InfoCard. */
public abstract class FlightCardSingletons {
    public static final V.b_2 loadingButton = InfoCardIcons.highlightedIcon;
    public static final V.b_2 compactPrimary = InfoCardIcons.activeIcon;
    public static final V.b_2 compactIcon = InfoCardIcons.activeSecondaryIcon;
    public static final V.b_2 primaryButton = InfoCardIcons.idleIcon;
    public static final V.b_2 secondaryIcon = InfoCardIcons.idleSecondaryIcon;
}
