package app.ui;

import java.util.ArrayList;

/** Section body listing the permissions still to grant (setupContent 0, advancedContent 1). */
public final class PermissionListContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ArrayList missing;
    public final AgentUiActions actions;
    public final int tag;

    public PermissionListContent(ArrayList missing, AgentUiActions actions, int tag) {
        this.missing = missing;
        this.actions = actions;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        PermissionScreensKt.permissionList((s.x_2) scope, this.missing, this.actions, (N.p_2) p1, 0);
        return u5.z_2.a;
    }
}
