/*
 * An Action naming the tool and action id that need a permission, plus the optional permission
 * itself. Equality covers all three fields, and hashCode and toString follow the same field order,
 * which is actionId, tool, permission.
 */
package agent.phone.task;

import input.ExceptionUtil;

import strings.StringBuilders;

public final class NeedsPermissionAction implements Action {
    public final String actionId;
    public final String tool;
    public final String permission;

    /**
     * Only actionId and tool are passed to J5.l_2.e with their field names; permission is stored
     * as given and may be null.
     */
    public NeedsPermissionAction(String actionId, String tool, String permission) {
        J5.l_2.e(actionId, "actionId");
        J5.l_2.e(tool, "tool");
        this.actionId = actionId;
        this.tool = tool;
        this.permission = permission;
    }

    @Override public String getTool() { return tool; }
    @Override public String getActionId() { return actionId; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NeedsPermissionAction)) return false;
        NeedsPermissionAction o = (NeedsPermissionAction) other;
        if (!J5.l_2.a(this.actionId, o.actionId)) return false;
        if (!J5.l_2.a(this.tool, o.tool)) return false;
        if (!J5.l_2.a(this.permission, o.permission)) return false;
        return true;
    }

    public int hashCode() {
        // Multiplies actionId's hash by 31, folds in tool through ExceptionUtil.addHash, then adds
        // permission's hash, using 0 when permission is null so a missing permission does not
        // throw here.
        return (this.permission == null ? 0 : this.permission.hashCode()) + ExceptionUtil.addHash(this.actionId.hashCode() * 31, 31, this.tool);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NeedsPermission(actionId=");
        sb.append(this.actionId);
        sb.append(", tool=");
        sb.append(this.tool);
        sb.append(", permission=");
        return StringBuilders.appendAndBuild(sb, this.permission, ")");
    }
}
