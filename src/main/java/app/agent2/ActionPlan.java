/*
 * Immutable value describing a workflow check. It holds a package name, selectors for what should
 * be present and absent, an optional checked expectation with the selector it applies to, and a
 * timeout in milliseconds. equals, hashCode and toString all cover the same six fields, so plans
 * with equal values behave identically as map keys or set members. toString prints the type name
 * as WorkflowVerification.
 */
package app.agent2;

public final class ActionPlan {

    public final String packageName;
    public final WorkflowSelector present;
    public final WorkflowSelector absent;
    /**
     * A Boolean rather than a boolean, so null is a third value distinct from true and false.
     */
    public final Boolean checked;
    public final WorkflowSelector checkedOf;
    public final long timeoutMs;

    public ActionPlan(String packageName, WorkflowSelector present, WorkflowSelector absent, Boolean checked, WorkflowSelector checkedOf, long timeoutMs) {
        this.packageName = packageName;
        this.present = present;
        this.absent = absent;
        this.checked = checked;
        this.checkedOf = checkedOf;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPlan)) {
            return false;
        }
        ActionPlan actionPlan = (ActionPlan) obj;
        return J5.l_2.a(this.packageName, actionPlan.packageName) && J5.l_2.a(this.present, actionPlan.present) && J5.l_2.a(this.absent, actionPlan.absent) && J5.l_2.a(this.checked, actionPlan.checked) && J5.l_2.a(this.checkedOf, actionPlan.checkedOf) && this.timeoutMs == actionPlan.timeoutMs;
    }

    @Override
    public final int hashCode() {
        String packageName = this.packageName;
        // Each step adds a field's hash, using 0 for null, and multiplies the running total by 31.
        // timeoutMs is added last without multiplying, so all-null fields with timeoutMs 5 hash to
        // 5.
        int packageHash = (packageName == null ? 0 : packageName.hashCode()) * 31;
        WorkflowSelector present = this.present;
        int presentHash = (packageHash + (present == null ? 0 : present.hashCode())) * 31;
        WorkflowSelector absent = this.absent;
        int absentHash = (presentHash + (absent == null ? 0 : absent.hashCode())) * 31;
        Boolean checked = this.checked;
        int checkedHash = (absentHash + (checked == null ? 0 : checked.hashCode())) * 31;
        WorkflowSelector checkedOf = this.checkedOf;
        return Long.hashCode(this.timeoutMs) + ((checkedHash + (checkedOf != null ? checkedOf.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String packageName = this.packageName;
        WorkflowSelector present = this.present;
        WorkflowSelector absent = this.absent;
        Boolean checked = this.checked;
        WorkflowSelector checkedOf = this.checkedOf;
        long timeoutMs = this.timeoutMs;
        StringBuilder sb = new StringBuilder("WorkflowVerification(packageName=");
        sb.append(packageName);
        sb.append(", present=");
        sb.append(present);
        sb.append(", absent=");
        sb.append(absent);
        sb.append(", checked=");
        sb.append(checked);
        sb.append(", checkedOf=");
        sb.append(checkedOf);
        sb.append(", timeoutMs=");
        sb.append(timeoutMs);
        sb.append(")");
        return sb.toString();
    }
}
