/*
 * ActionProgress shown as NeedsPermission, carrying an action id, its tool and a permission
 * string. The two getters satisfy the interface, and equality covers all three fields.
 */
package app.whatsapp;

import agent.phone.task.WhatsAppUndo;

import B.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import P1.ResourceStrings;

public final class NeedsPermissionResult implements agent.phone.task.Action {
    public final String actionId;
    public final String tool;
    public final String permission;

    @Override
    public final String getTool() {
        return this.tool;
    }

    @Override
    public final String getActionId() {
        return this.actionId;
    }

    /**
     * actionId and tool are checked non-null but permission is not checked; hashCode counts a
     * null permission as 0.
     */
    public NeedsPermissionResult(String actionId, String tool, String permission) {
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        Intrinsics.checkNotNullParameter(tool, "tool");
        this.actionId = actionId;
        this.tool = tool;
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NeedsPermissionResult) && Intrinsics.areEqual(this.actionId, ((NeedsPermissionResult) obj).actionId) && Intrinsics.areEqual(this.tool, ((NeedsPermissionResult) obj).tool) && Intrinsics.areEqual(this.permission, ((NeedsPermissionResult) obj).permission);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds actionId and then tool through HashUtils.combine with multiplier 31 and adds
        // permission's hash, the same layout as WhatsAppUndo.
        return (this.permission == null ? 0 : this.permission.hashCode()) + HashUtils.combine(this.actionId.hashCode() * 31, 31, this.tool);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NeedsPermission(actionId=");
        sb.append(this.actionId);
        sb.append(", tool=");
        sb.append(this.tool);
        sb.append(", permission=");
        return ResourceStrings.build(sb, this.permission, ")");
    }
}
