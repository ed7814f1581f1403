package app.ui;

/** The plan chip's content under the name the other screen code uses; the same as PlanLabelContent. */
public final class PlanBadgeContent extends PlanLabelContent {
    public PlanBadgeContent(String label, int kind, boolean active) {
        super(label, kind, active);
    }
}
