package app.ui;

/**
 * The setup screens' name for their composable singletons, which the code also holds as ChipStyles
 * (built once, unused under those names). Each field is the ChipStyles value with the same kind of
 * content: Button labels (ButtonContent3 "$this$Button"), OutlinedButton and TextButton labels,
 * and the Function2 bodies (ThemeTypeTokens) for the icon and the dialog titles and texts. Where
 * several values fit, they are taken in the order the sections use them.
 */
public abstract class SetupSingletons {
    /** IconButton content of a routine row's delete button. */
    public static final V.b_2 deleteRoutineIcon = ChipStyles.styleA;
    /** TextButton label shown under the screen-control warning. */
    public static final V.b_2 fixScreenControlLabel = ChipStyles.styleO;
    /** Button label of the screen-control section (string 2131755853). */
    public static final V.b_2 screenControlLabel = ChipStyles.styleM;
    /** OutlinedButton label next to the billing hint (string 2131755836). */
    public static final V.b_2 manageSubscriptionLabel = ChipStyles.styleC;
    public static final V.b_2 alwaysOnDialogTitle = ChipStyles.styleF;
    public static final V.b_2 alwaysOnDialogText = ChipStyles.styleG;
    /** OutlinedButton label of the feature section. */
    public static final V.b_2 featureActionLabel = ChipStyles.styleY;
    public static final V.b_2 dangerDialogTitle = ChipStyles.styleJ;
    public static final V.b_2 dangerDialogText = ChipStyles.styleK;
    /** Button label of the service section (string 2131755856). */
    public static final V.b_2 serviceActionLabel = ChipStyles.styleN;
    /** Button label asking for the Bluetooth permission (string 2131755755). */
    public static final V.b_2 bluetoothPermissionLabel = ChipStyles.styleS;
    public static final V.b_2 accountDialogTitle = ChipStyles.styleQ;
    public static final V.b_2 accountDialogText = ChipStyles.styleR;
    /** TextButton with the settings icon (string 2131755854) that opens the app's info page. */
    public static final V.b_2 openAppInfoLabel = ChipStyles.styleV;
}
