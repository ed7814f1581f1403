package app.agent2;

import java.util.Objects;

/**
 * The limit a usage window counts against: its name and, when known, the time (epoch seconds) at
 * which it resets. SortComparator orders windows by dueAt, a missing one last.
 */
public final class UsageLimit {
    public final String name;
    public final Long dueAt;

    public UsageLimit(String name, Long dueAt) {
        J5.l_2.e(name, "name");
        this.name = name;
        this.dueAt = dueAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageLimit)) {
            return false;
        }
        UsageLimit other = (UsageLimit) obj;
        return this.name.equals(other.name) && Objects.equals(this.dueAt, other.dueAt);
    }

    public final int hashCode() {
        return this.name.hashCode() * 31 + (this.dueAt == null ? 0 : this.dueAt.hashCode());
    }

    public final String toString() {
        return "UsageLimit(name=" + this.name + ", dueAt=" + this.dueAt + ")";
    }
}
