package app.ui;

/** Fixed composable bodies of the WhatsApp setup screens: button labels and the info section. */
public final class PermissionSingletons {
    public static final V.b_2 viewResultButtonContent = TextRows.label(-1101, "View");
    public static final V.b_2 grantButtonContent = TextRows.label(-1102, "Allow");
    public static final V.b_2 helpButtonContent = TextRows.label(-1103, "Help");
    public static final V.b_2 dismissButtonContent = TextRows.label(-1104, "Not now");
    public static final V.b_2 upgradeButtonContent = TextRows.label(-1105, "Upgrade");
    public static final V.b_2 advancedDismissButtonContent = TextRows.label(-1106, "Not now");
    public static final V.b_2 infoSectionContent = TextRows.label(-1107, "Messages and calls run through WhatsApp on this phone.");

    private PermissionSingletons() {
    }
}
