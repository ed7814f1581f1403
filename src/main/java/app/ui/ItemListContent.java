/*
 * Two-argument callback that casts its first argument to N.p_2, ignores the second, and draws
 * PermissionScreens.requirementsBanner from the stored items and onClick.
 */
package app.ui;

import java.util.ArrayList;

public final class ItemListContent implements I5.e_2 {
    public ItemListContent(final ArrayList items, final I5.c_2 onClick, final int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final int kind;
    public final ArrayList items;
    public final I5.c_2 onClick;
    public final int changed;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int kind = this.kind;
        final N.p_2 composer = (N.p_2) obj;

        // Both branches make the same call, so kind never changes the result. Each branch sets the
        // lowest bit of changed and passes it through N.d_2.X before the call.
        switch (kind) {
            case 0: {
                final int updatedChanged = N.d_2.X(changed | 1);
                PermissionScreens.requirementsBanner(items, onClick, composer, updatedChanged);
                return t5.z_2.a;
            }
            default: {
                final int updatedChanged = N.d_2.X(changed | 1);
                PermissionScreens.requirementsBanner(items, onClick, composer, updatedChanged);
                return t5.z_2.a;
            }
        }
    }
}
