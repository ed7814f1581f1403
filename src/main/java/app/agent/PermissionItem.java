package app.agent;

/**
 * One entry of the setup checklist: which permission or service it is, where it stands, how
 * much it matters, and an optional detail text (an error or a hint) shown after the status.
 */
public final class PermissionItem {
    public final PermissionKind kind;
    public final PermissionStatus status;
    public final Requirement requirement;
    public final String detail;

    public PermissionItem(PermissionKind kind, PermissionStatus status, Requirement requirement, String detail) {
        this.kind = kind;
        this.status = status;
        this.requirement = requirement;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        return "PermissionItem(kind=" + this.kind + ", status=" + this.status + ", requirement=" + this.requirement
                + ", detail=" + this.detail + ")";
    }
}
