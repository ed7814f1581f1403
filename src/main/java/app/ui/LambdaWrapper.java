/*
 * Replays a permissionItem call with stored UI state, a permission kind and changed flags when
 * invoked with a composer.
 */
package app.ui;

import app.agent.PermissionKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaWrapper implements Function2 {
    public final int kind;
    public final AgentUiState state;
    public final PermissionKind modifier;
    public final int changed;

    public LambdaWrapper(AgentUiState state, PermissionKind modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        // Both branches make the same call with the same arguments, so kind does not change what
        // runs.
        switch (this.kind) {
            case 0: {
                ((Number) dirty).intValue();
                // changed gets its lowest bit set before N.d_2.X, and the composer is cast to
                // N.p_2.
                PermissionScreens.permissionItem(state, modifier, (N.p_2) composer, N.d_2.X(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) dirty).intValue();
                PermissionScreens.permissionItem(state, modifier, (N.p_2) composer, N.d_2.X(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
