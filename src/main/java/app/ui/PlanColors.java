package app.ui;

/** Colours of the plans sheet: the selected billing-period chip and the plan cards, taken from the app palette. */
public final class PlanColors {
    public final long periodSelectedBackground;
    public final long periodSelectedContent;
    public final long cardBackground;

    public PlanColors(long periodSelectedBackground, long periodSelectedContent, long cardBackground) {
        this.periodSelectedBackground = periodSelectedBackground;
        this.periodSelectedContent = periodSelectedContent;
        this.cardBackground = cardBackground;
    }

    /** The selected chip takes the accent with its ink; cards take the palette's card background. */
    public static PlanColors of(AppColors palette) {
        return new PlanColors(palette.accent, palette.onAccent, palette.cardBackground);
    }
}
