package app.ui;

/** Button labels and the info section of PermissionsScreenKt; the same singletons as the setup screens. */
public final class PermissionsLambdas {
    public static final V.b_2 undoLabel = TextRows.label(-1111, "Undo");
    public static final V.b_2 grantLabel = PermissionSingletons.grantButtonContent;
    public static final V.b_2 introSecondaryLabel = PermissionSingletons.helpButtonContent;
    public static final V.b_2 sectionContent = PermissionSingletons.infoSectionContent;
    public static final V.b_2 setupSkipLabel = PermissionSingletons.dismissButtonContent;
    public static final V.b_2 upgradeLabel = PermissionSingletons.upgradeButtonContent;
    public static final V.b_2 skipLabel = PermissionSingletons.advancedDismissButtonContent;

    private PermissionsLambdas() {
    }
}
