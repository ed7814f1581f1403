/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Kind 0 calls PermissionScreensKt.itemRow for a permission row, and kind 1 calls
 * ButtonsKt.RoleMessage for an error. The fields are shared slots whose types depend on kind, so
 * each branch casts them back.
 */
package app.ui;

import app.agent2.SetupState;
import app.agent2.ErrorInfo;

public final class ActionLambda2 implements I5.e_2 {
    public final int kind;
    public final int changed;
    public final boolean enabled2;
    public final Object onClick;
    public final int rowPadding;
    public final Object stableKey;
    public final Enum source;
    public final Object state;

    /**
     * Builds kind 0. The int parameter named enabled2 lands in rowPadding and becomes itemRow's
     * last argument, and the SetupState is kept in onClick.
     */
    public ActionLambda2(PermissionType currentSourceId, String key, I5.c_2 permissionState, SetupState closeableContent2, boolean enabled, int changed2, int enabled2) {
        this.kind = 0;
        this.source = currentSourceId;
        this.stableKey = key;
        this.state = permissionState;
        this.onClick = closeableContent2;
        this.enabled2 = enabled;
        this.changed = changed2;
        this.rowPadding = enabled2;
    }

    /**
     * Builds kind 1. The ErrorInfo goes in source, the state and actions in stableKey and state,
     * and content in onClick, matching the casts in the default branch.
     */
    public ActionLambda2(ErrorInfo errorInfo, AgentUiState markdownText, AgentUiActions chatState, boolean header, Z.q_2 content, int changed2, int rowPadding2) {
        this.kind = 1;
        this.source = errorInfo;
        this.stableKey = markdownText;
        this.state = chatState;
        this.enabled2 = header;
        this.onClick = content;
        this.changed = changed2;
        this.rowPadding = rowPadding2;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final N.p_2 $composer = (N.p_2) composerObject;
        switch (this.kind) {
            case 0:
                // Bit 0 is always ORed into the saved changed value before the call, so a stored 6
                // is passed on as N.d_2.X(7).
                int updatedFlags = N.d_2.X(this.changed | 1);
                SetupState closeableContent2 = (SetupState) this.onClick;
                boolean header = this.enabled2;
                int changed2 = this.rowPadding;
                PermissionScreensKt.itemRow((PermissionType) this.source, (String) this.stableKey, (I5.c_2) this.state, closeableContent2, header, $composer, updatedFlags, changed2);
                return t5.z_2.a;
            // Any kind other than 0 takes this branch, and the constructors only set 0 or 1.
            default:
                int updatedFlags2 = N.d_2.X(this.changed | 1);
                int rowPadding2 = this.rowPadding;
                ButtonsKt.RoleMessage((ErrorInfo) this.source, (AgentUiState) this.stableKey, (AgentUiActions) this.state, this.enabled2, (Z.q_2) this.onClick, $composer, updatedFlags2, rowPadding2);
                return t5.z_2.a;
        }
    }
}
