package agent.a11y;

/**
 * What the accessibility service publishes to ServiceConstants.statusFlow: whether it is running
 * (active) and the package of the window in front (null until a window change is seen).
 */
public final class ServiceStatus
{
    public final boolean active;
    public final String activePackageName;

    public ServiceStatus(boolean active, String activePackageName) {
        this.active = active;
        this.activePackageName = activePackageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceStatus)) return false;
        ServiceStatus o = (ServiceStatus) other;
        if (this.active != o.active) return false;
        return java.util.Objects.equals(this.activePackageName, o.activePackageName);
    }

    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(this.active);
        return h * 31 + (this.activePackageName == null ? 0 : this.activePackageName.hashCode());
    }

    @Override
    public final String toString() {
        return "ServiceStatus(active=" + this.active + ", activePackageName=" + this.activePackageName + ")";
    }
}
