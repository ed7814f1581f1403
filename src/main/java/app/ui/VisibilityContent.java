/*
 * Drawing code with two uses selected by variant. Variant 0 takes an open callback and passes it
 * to K.Z0_2.l along with !state.loading and ComposableSingletons3.composable3. Any other variant
 * runs inside an AnimatedVisibility scope and draws UiTexts.MessageBanner only when state.message
 * is non-null.
 */
package app.ui;

public final class VisibilityContent implements J5.f_2 {

    public final int variant;
    public final StatusPanelState state;

    public VisibilityContent(StatusPanelState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // J5.f_2
    public final Object e(Object firstArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                J5.a_2 open = (J5.a_2) firstArg;
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K5.l_2.e(open, "open");
                if ((changed & 6) == 0) {
                    // When bits 2 and 4 are clear, the composer.h check on the callback is merged
                    // in as 4 or 2.
                    changed |= composer.h(open) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.x()) {
                    // Passes !state.loading, so a loading panel passes false. Only the bits under
                    // mask 14 of changed are forwarded.
                    K.Z0_2.l(open, null, !this.state.loading, null, null, null, null, null, null, PhoneComposables.dialogBodyContent, composer, (changed & 14) | 805306368, 506);
                } else {
                    composer.K();
                }
                return u5.z_2.a;
            default:
                l.t_2 visibilityScope = (l.t_2) firstArg;
                N.p_2 scopeComposer = (N.p_2) composerArg;
                ((Number) changedArg).intValue();
                K5.l_2.e(visibilityScope, "$this$AnimatedVisibility");
                StatusPanelState panel = this.state;
                String message = panel.message;
                if (message != null) {
                    UiTexts.MessageBanner(0, scopeComposer, message, panel.messageDetail);
                }
                return u5.z_2.a;
        }
    }
}
