package app.ui;

/** Shared values of the detail and info cards. */
public abstract class InfoComposables {
    /** Background of the icon box in a detail card row: the brand gradient of the plan screens. */
    public static final app.graphics.B_2 IconBackground = PlanScreens.gradientBrush;
}
