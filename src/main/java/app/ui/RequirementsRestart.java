package app.ui;

/**
 * Restart block that PermissionScreens stores in its recompose scope: it holds the item list and step callback
 * a section was drawn with and draws that section again, chosen by kind, with the changed flags
 * it was stored with plus the forced bit 1.
 */
public final class RequirementsRestart implements I5.e_2 {
    public final java.util.ArrayList items;
    public final J5.c_2 onStepClick;
    public final int changed;
    public final int kind;

    public RequirementsRestart(java.util.ArrayList items, J5.c_2 onStepClick, int changed, int kind) {
        this.items = items;
        this.onStepClick = onStepClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = N.d_2.X(this.changed | 1);
        switch (this.kind) {
            default:
                PermissionScreens.requirementsBanner(this.items, this.onStepClick, composer, flags);
                break;
        }
        return t5.z_2.a;
    }
}
