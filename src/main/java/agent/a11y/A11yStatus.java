/*
 * Immutable pair of flags with value equality over both fields. isActive holds only when
 * declaredEnabled is true and connected is false, so three of the four combinations report
 * inactive.
 */
package agent.a11y;

public final class A11yStatus
{
    public final boolean declaredEnabled;
    public final boolean connected;

    public A11yStatus(boolean declaredEnabled, boolean connected) {
        this.declaredEnabled = declaredEnabled;
        this.connected = connected;
    }

    /** Android-recorded enabled, but the service isn't running/bound in this process. */
    public final boolean isActive() {
        return this.declaredEnabled && !this.connected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof A11yStatus)) return false;
        A11yStatus o = (A11yStatus) other;
        if (this.declaredEnabled != o.declaredEnabled) return false;
        return this.connected == o.connected;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        int h = Boolean.hashCode(this.declaredEnabled);
        return h * 31 + Boolean.hashCode(this.connected);
    }

    @Override
    public final String toString() {
        return "A11yStatus(declaredEnabled=" + this.declaredEnabled + ", connected=" + this.connected + ")";
    }
}
