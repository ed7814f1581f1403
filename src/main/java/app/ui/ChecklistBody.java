package app.ui;

import java.util.List;

import app.agent.PermissionItem;

/**
 * Body of requirementsBanner: a title counting the required items still open, then one status row
 * per open item; tapping a row opens its setup step.
 */
public final class ChecklistBody implements J5.e_2 {
    public final List open;
    public final int requiredOpen;
    public final int tag;
    public final J5.c_2 onStepClick;

    public ChecklistBody(List open, int requiredOpen, int tag, J5.c_2 onStepClick) {
        this.open = open;
        this.requiredOpen = requiredOpen;
        this.tag = tag;
        this.onStepClick = onStepClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        TextRows.title(this.requiredOpen > 0 ? this.requiredOpen + " required steps left" : "Recommended steps", composer);
        for (Object element : this.open) {
            PermissionItem item = (PermissionItem) element;
            SetupStep step = PermissionScreens.stepFor(item.kind);
            PermissionScreens.statusItem(step, item.detail != null ? item.detail : "", this.onStepClick, item.status, false, composer, 0, 0);
        }
        return u5.z_2.a;
    }
}
