package app.ui;

import app.agent2.SetupRow;

/** Texts of the setup checklist. */
public abstract class SetupTexts {

    /** A row's title: the title of its setup step. */
    public static final String rowTitle(SetupRow row, N.p_2 composer) {
        return PermissionScreens.stepTitle(PermissionScreens.stepFor(row.item), composer);
    }
}
