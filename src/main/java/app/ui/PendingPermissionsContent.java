package app.ui;

import app.layout.ContentTheme;
import java.util.ArrayList;

/**
 * Section body of PermissionsScreenKt's pending permissions (tag 0 main screen, 1 upgrade screen):
 * the rows not granted yet, each with its grant button.
 */
public final class PendingPermissionsContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ArrayList pending;
    public final AgentUiActions actions;
    public final int tag;

    public PendingPermissionsContent(ArrayList pending, AgentUiActions actions, int tag) {
        this.pending = pending;
        this.actions = actions;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        PermissionsScreenKt.PermissionList((ContentTheme) scope, this.pending, this.actions, (N.p_2) composer, 0);
        return u5.z_2.a;
    }
}
