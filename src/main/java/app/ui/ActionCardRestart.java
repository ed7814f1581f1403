package app.ui;

import kotlin.jvm.functions.Function0;
import app.vector.ButtonSpec;

/**
 * Restart blocks of PermissionsScreenKt's cards: tag 3 re-enters ActionButton, tag 14 InfoBanner,
 * each with the arguments and changed flags of the first call.
 */
public final class ActionCardRestart implements J5.e_2 {
    public final ButtonSpec icon;
    public final String title;
    public final String description;
    public final String actionLabel;
    public final Function0 onAction;
    public final int changed;
    public final int tag;

    public ActionCardRestart(int changed, int tag, ButtonSpec icon, String title, String description, String actionLabel, Function0 onAction) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
        this.tag = tag;
    }

    public ActionCardRestart(ButtonSpec icon, String title, String description, String actionLabel, int changed, int tag) {
        this(changed, tag, icon, title, description, actionLabel, null);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = N.d_2.X(this.changed | 1);
        if (this.tag == 14) {
            PermissionsScreenKt.InfoBanner(this.icon, this.title, this.description, this.actionLabel, (N.p_2) composer, flags);
        } else {
            PermissionsScreenKt.ActionButton(this.icon, this.title, this.description, this.actionLabel, this.onAction, (N.p_2) composer, flags);
        }
        return u5.z_2.a;
    }
}
