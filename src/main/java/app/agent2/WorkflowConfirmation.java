/*
 * Immutable value for a workflow confirmation. It holds workflow and step ids, an action, a
 * summary, the target package, and an appLabel that this constructor always leaves null. equals,
 * hashCode and toString cover all six fields.
 */
package app.agent2;

import input.ExceptionUtil;
import kotlin.jvm.internal.Intrinsics;
import support.StringBuilders;

public final class WorkflowConfirmation {
    public final String action;
    public final String appLabel;
    public final String packageName;
    public final String summary;
    public final String stepId;
    public final String workflowId;

    /**
     * summary and packageName must be non-null. workflowId, stepId and action are stored as given,
     * and there is no parameter for appLabel.
     */
    public WorkflowConfirmation(String workflowId, String stepId, String action, String summary, String packageName) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.workflowId = workflowId;
        this.stepId = stepId;
        this.action = action;
        this.summary = summary;
        this.packageName = packageName;
        this.appLabel = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowConfirmation)) {
            return false;
        }
        WorkflowConfirmation workflowConfirmation = (WorkflowConfirmation) obj;
        if (!Intrinsics.areEqual(this.workflowId, workflowConfirmation.workflowId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stepId, workflowConfirmation.stepId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, workflowConfirmation.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, workflowConfirmation.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, workflowConfirmation.packageName)) {
            return false;
        }
        // appLabel is compared too, but for two instances built by this constructor both sides are
        // null and always match.
        return Intrinsics.areEqual(this.appLabel, workflowConfirmation.appLabel);
    }

    public int hashCode() {
        // Fields fold in equals order with multiplier 31. workflowId counts as 0 when
        // null. appLabel is added last with no multiplier and
        // counts as 0 when null.
        int hash = ExceptionUtil.combineHash(ExceptionUtil.combineHash(ExceptionUtil.combineHash(ExceptionUtil.combineHash((this.workflowId == null ? 0 : this.workflowId.hashCode()) * 31, 31, this.stepId), 31, this.action), 31, this.summary), 31, this.packageName);
        String appLabel = this.appLabel;
        // For instances from this constructor appLabel is null, so this last step adds 0 and the
        // hash equals the folded value above.
        return hash + (appLabel == null ? 0 : appLabel.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WorkflowConfirmation(workflowId=");
        sb.append(this.workflowId);
        sb.append(", stepId=");
        sb.append(this.stepId);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", appLabel=");
        return StringBuilders.appendStringAndClose(sb, this.appLabel, ")");
    }
}
