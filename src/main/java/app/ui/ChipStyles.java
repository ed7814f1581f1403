/*
 * Collects shared V.b_2 content constants for chips, buttons and labels. There are twenty-five
 * styles built in the static block from ThemeTypeTokens and ButtonContent3 content, five aliases
 * of AgentBarButtonContent labels, two labels made through ResourceLabel.of, and an empty icon
 * slot. Java runs the field initializers in textual order before the static block, so the aliases
 * and labels exist before any style does.
 */
package app.ui;

public abstract class ChipStyles {
    /**
     * The fields styleA through styleY have no initializer and get their values only in the static
     * block below, which runs when the class is first initialized.
     */
    public static final V.b_2 styleA;
    public static final V.b_2 styleB;
    public static final V.b_2 styleC;
    public static final V.b_2 styleD;
    public static final V.b_2 styleE;
    public static final V.b_2 styleF;
    public static final V.b_2 styleG;
    public static final V.b_2 styleH;
    public static final V.b_2 styleI;
    public static final V.b_2 styleJ;
    public static final V.b_2 styleK;
    public static final V.b_2 styleL;
    public static final V.b_2 styleM;
    public static final V.b_2 styleN;
    public static final V.b_2 styleO;
    public static final V.b_2 styleP;
    public static final V.b_2 styleQ;
    public static final V.b_2 styleR;
    public static final V.b_2 styleS;
    public static final V.b_2 styleT;
    public static final V.b_2 styleU;
    public static final V.b_2 styleV;
    public static final V.b_2 styleW;
    public static final V.b_2 styleX;
    public static final V.b_2 styleY;
    /** The browser bar's button labels, read here by ProfileContentLambda (see AgentBarButtonContent). */
    public static final V.b_2 askedSecondaryLabel = AgentBarButtonContent.askedConfirm;
    /**
     * Like the alias above, each of these reads its AgentBarButtonContent field once, when
     * ChipStyles initializes; the primary names map to dismiss fields and the alternate to
     * questionAnswer.
     */
    public static final V.b_2 askedPrimaryLabel = AgentBarButtonContent.askedDismiss;
    public static final V.b_2 userSecondaryLabel = AgentBarButtonContent.userConfirm;
    public static final V.b_2 pendingAlternateLabel = AgentBarButtonContent.questionAnswer;
    public static final V.b_2 pendingPrimaryLabel = AgentBarButtonContent.questionDismiss;
    /** The labels of a confirmation dialog's three closing buttons (ActionButtonLambda modes 0 and 1). */
    public static final V.b_2 firstActionContent = ResourceLabel.of(-340256535, dev.dalmedor.app.R.string.button_content_text_4);
    /**
     * Built the same way as firstActionContent, with its own key and string resource.
     */
    public static final V.b_2 secondActionContent = ResourceLabel.of(69003580, dev.dalmedor.app.R.string.button_content_text_13);
    /** The empty icon slot of a segment without an icon (SettingsContent case 3). */
    public static final V.b_2 emptyIcon = new V.b_2(-1094283416, new LabelContent2(null, 1), false);

    static {
        // Each of the twenty-five style fields is assigned exactly once here, as Java requires for
        // a static final field without an initializer. The order is free because no style reads
        // another.
        styleJ = new V.b_2(-757836757, ThemeTypeTokens.styleJContent, false);
        styleV = new V.b_2(-435229306, ButtonContent3.ButtonWithIconString, false);
        styleU = new V.b_2(1658860011, ThemeTypeTokens.styleUContent, false);
        styleA = new V.b_2(-1934944558, ThemeTypeTokens.styleAContent, false);
        styleW = new V.b_2(-1543769482, ThemeTypeTokens.styleWContent, false);
        styleB = new V.b_2(-115326352, ButtonContent3.OutlinedButtonStringA, false);
        styleC = new V.b_2(-1871161235, ButtonContent3.OutlinedButtonStringB, false);
        styleT = new V.b_2(1677988423, ThemeTypeTokens.styleTContent, false);
        styleS = new V.b_2(-697941695, ButtonContent3.ButtonStringC, false);
        styleP = new V.b_2(669008352, ButtonContent3.TextButtonStringE, false);
        styleO = new V.b_2(599360478, ButtonContent3.TextButtonStringD, false);
        styleR = new V.b_2(1617913958, ThemeTypeTokens.styleRContent, false);
        styleL = new V.b_2(1862554864, ButtonContent3.TextButtonStringC, false);
        styleM = new V.b_2(-193724584, ButtonContent3.ButtonStringA, false);
        styleN = new V.b_2(-540299798, ButtonContent3.ButtonStringB, false);
        styleI = new V.b_2(1447155494, ButtonContent3.TextButtonStringI, false);
        styleK = new V.b_2(-835827028, ThemeTypeTokens.styleKContent, false);
        styleY = new V.b_2(-1082090228, ButtonContent3.OutlinedButtonStringC, false);
        styleQ = new V.b_2(1583090021, ThemeTypeTokens.styleQContent, false);
        styleE = new V.b_2(-873952716, ButtonContent3.TextButtonStringG, false);
        styleD = new V.b_2(-717972174, ButtonContent3.TextButtonStringF, false);
        styleX = new V.b_2(-1644769427, ThemeTypeTokens.styleXContent, false);
        styleF = new V.b_2(1216022329, ThemeTypeTokens.styleFContent, false);
        styleG = new V.b_2(1138032058, ThemeTypeTokens.styleGContent, false);
        styleH = new V.b_2(1603136036, ButtonContent3.TextButtonStringH, false);
    }
}
