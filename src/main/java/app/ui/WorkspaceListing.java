/*
 * Value pair of two lists, yours and agent, with equality over both and text output that names
 * each.
 */
package app.ui;

public final class WorkspaceListing {
    public final java.util.List agent;
    public final java.util.List yours;

    public WorkspaceListing(java.util.List list, java.util.List list2) {
        // The first argument becomes yours and the second becomes agent, the reverse of the order
        // in which the fields are declared.
        this.yours = list;
        this.agent = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceListing)) {
            return false;
        }
        WorkspaceListing workspaceListing = (WorkspaceListing) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.yours, workspaceListing.yours) && kotlin.jvm.internal.Intrinsics.areEqual(this.agent, workspaceListing.agent)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, yours hashing to 2 and agent hashing to 5 gives 5 + 2*31 = 67.
        return this.agent.hashCode() + (this.yours.hashCode() * 31);
    }

    public final String toString() {
        return "WorkspaceListing(yours=" + this.yours + ", agent=" + this.agent + ")";
    }
}
