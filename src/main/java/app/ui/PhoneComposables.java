/*
 * Holds a fixed set of shared ThemeToken constants, each pairing an int key with a content value
 * and the flag false. Five of them wrap PlanTexts strings for the plans promo, error and
 * subscription labels and are built in their own field initializers; the other twelve take their
 * content from Metrics or PhoneLabelKind and are assigned in the static block. The class is
 * abstract and has only static members, so it is read solely through these fields, and every token
 * exists once the class is initialized.
 */
package app.ui;

public abstract class PhoneComposables {
    public static final lambda.ThemeToken badgeContent;
    public static final lambda.ThemeToken bannerContent;
    public static final lambda.ThemeToken buttonLabelContent;
    public static final lambda.ThemeToken cardFooterContent;
    public static final lambda.ThemeToken cardHeaderContent;
    public static final lambda.ThemeToken chipContent;
    public static final lambda.ThemeToken dialogBodyContent;
    public static final lambda.ThemeToken dialogIconContent;
    public static final lambda.ThemeToken dialogTitleContent;
    public static final lambda.ThemeToken menuContent;
    public static final lambda.ThemeToken sheetContent;
    public static final lambda.ThemeToken tooltipContent;
    /** Title, text and retry label of the plans promo and error views. */
    public static final lambda.ThemeToken promoTitle = new lambda.ThemeToken(-1519593001, new PlanTexts("Get more with a plan"), false);
    public static final lambda.ThemeToken promoText = new lambda.ThemeToken(-1519593002, new PlanTexts("Longer voice sessions, more messages and image generation."), false);
    public static final lambda.ThemeToken retryLabel = new lambda.ThemeToken(-1519593003, new PlanTexts("Retry"), false);
    /**
     * These two are built the same way as the three above, and the five PlanTexts tokens use
     * consecutive keys ending in 001 to 005, so each label has its own key.
     */
    public static final lambda.ThemeToken planLabel = new lambda.ThemeToken(-1519593004, new PlanTexts("Manage subscription"), false);
    public static final lambda.ThemeToken moreLabel = new lambda.ThemeToken(-1519593005, new PlanTexts("See all plans"), false);

    static {
        // Field initializers above run before this block because they appear earlier in the class
        // text; these twelve final fields get their only value here.
        buttonLabelContent = new lambda.ThemeToken(1320480179, Metrics.buttonLabel, false);
        dialogTitleContent = new lambda.ThemeToken(512298207, Metrics.dialogTitle, false);
        dialogBodyContent = new lambda.ThemeToken(-1763285121, Metrics.dialogBody, false);
        dialogIconContent = new lambda.ThemeToken(-980365470, Metrics.dialogIcon, false);
        cardHeaderContent = new lambda.ThemeToken(-1113892163, Metrics.cardHeader, false);
        cardFooterContent = new lambda.ThemeToken(-1957614092, Metrics.cardFooter, false);
        sheetContent = new lambda.ThemeToken(-1571751690, Metrics.sheet, false);
        bannerContent = new lambda.ThemeToken(-1133731589, PhoneLabelKind.banner, false);
        chipContent = new lambda.ThemeToken(-940800388, PhoneLabelKind.chip, false);
        tooltipContent = new lambda.ThemeToken(-1278002341, Metrics.tooltip, false);
        menuContent = new lambda.ThemeToken(744355521, Metrics.menu, false);
        badgeContent = new lambda.ThemeToken(-1323151913, PhoneLabelKind.badge, false);
    }
}
