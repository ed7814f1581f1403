/*
 * Provides the body of a detail card's column scope and forwards items and actions to
 * DetailSections.ItemRows. Both switch branches run the same steps, so the variant has no effect
 * on the output. When bits 2 and 4 of changedArg are clear, the result of composer.f on the scope
 * is first merged in as 4 or 2.
 */
package app.ui;

import java.util.ArrayList;

public final class DetailCardContent implements J5.f_2 {

    public final int variant;
    public final ArrayList items;
    public final AgentUiActions actions;

    public DetailCardContent(ArrayList items, AgentUiActions actions, int variant) {
        this.variant = variant;
        this.items = items;
        this.actions = actions;
    }

    @Override // J5.f_2
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                s.x_2 columnScope = (s.x_2) scopeArg;
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K5.l_2.e(columnScope, "$this$DetailCard");
                if ((changed & 6) == 0) {
                    changed |= composer.f(columnScope) ? 4 : 2;
                }
                // Skips to composer.K() only when the bits under mask 19 equal 18 and composer.x()
                // is true. For example, changed 16 merged with 2 gives 18 and can skip, while
                // merged with 4 it gives 20, masks to 16 and draws.
                if ((changed & 19) != 18 || !composer.x()) {
                    // Only the bits under mask 14 are passed on to ItemRows.
                    PermissionScreensKt.permissionList(columnScope, this.items, this.actions, composer, changed & 14);
                } else {
                    composer.K();
                }
                return u5.z_2.a;
            default:
                s.x_2 defaultScope = (s.x_2) scopeArg;
                N.p_2 defaultComposer = (N.p_2) composerArg;
                int defaultChanged = ((Number) changedArg).intValue();
                K5.l_2.e(defaultScope, "$this$DetailCard");
                if ((defaultChanged & 6) == 0) {
                    defaultChanged |= defaultComposer.f(defaultScope) ? 4 : 2;
                }
                if ((defaultChanged & 19) != 18 || !defaultComposer.x()) {
                    PermissionScreensKt.permissionList(defaultScope, this.items, this.actions, defaultComposer, defaultChanged & 14);
                } else {
                    defaultComposer.K();
                }
                return u5.z_2.a;
        }
    }
}
