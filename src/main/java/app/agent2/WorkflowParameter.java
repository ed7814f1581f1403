/*
 * Describes one input of a named workflow: name, type, description, required flag, default value,
 * optional numeric bounds and a maximum string length, with value equality over all eight fields.
 * toSchema turns it into a schema object that writes only the non-default parts. throwInvalid
 * reports a problem with a parameter as a RoutineException coded "workflow_params_invalid".
 * NAME_PATTERN and VALID_TYPES hold the accepted name shape and the four type names.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class WorkflowParameter {
    /**
     * The pattern text asks for an ASCII letter followed by up to 31 ASCII letters, digits or
     * underscores, so a name is 1 to 32 characters long; "max_items" fits and "2nd" does not.
     */
    public static final R5.m_2 NAME_PATTERN = new R5.m_2("[A-Za-z][A-Za-z0-9_]{0,31}");
    public static final Set VALID_TYPES;

    public final String description;
    public final k6.B_2 defaultValue;
    public final Double max;
    /**
     * A plain int, so it always has a value; toSchema writes it only for string parameters whose
     * limit is not 4000.
     */
    public final int maxLength;
    public final Double min;
    public final String name;
    public final boolean required;
    public final String type;

    static {
        String[] types = {"string", "integer", "number", "boolean"};
        VALID_TYPES = u5.E.i0(types);
    }

    /**
     * Only name is null-checked here; to toSchema, a null min or max means no bound and a null
     * defaultValue means no default.
     */
    public WorkflowParameter(String name, String type, String description, boolean required, k6.B_2 defaultValue, Double min, Double max, int maxLength) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.type = type;
        this.description = description;
        this.required = required;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.maxLength = maxLength;
    }

    /**
     * Always throws instead of returning. The message joins the parameter name, the workflow name
     * and the problem text, then appends a period, reading like: Parameter "limit" of "digest"
     * must be at least 1.
     */
    public static final void throwInvalid(WorkflowParameter workflowParameter, String workflowName, String problem) throws RoutineException {
        StringBuilder builder = new StringBuilder("Parameter \"");
        O3.l_2.s(builder, workflowParameter.name, "\" of \"", workflowName, "\" ");
        String message = O3.l_2.p(builder, problem, ".");
        throw new RoutineException("workflow_params_invalid", message);
    }

    public final k6.w_2 toSchema() {
        k6.x_2 builder = new k6.x_2();
        String type = this.type;
        Z1.y_2.y(builder, "type", type);
        String description = this.description;
        // Empty descriptions are left out rather than written as an empty string.
        if (description.length() > 0) {
            Z1.y_2.y(builder, "description", description);
        }
        // Only false is written, so a missing required key stands for true.
        if (!this.required) {
            Z1.y_2.w(builder, "required", Boolean.FALSE);
        }
        k6.B_2 defaultValue = this.defaultValue;
        if (defaultValue != null) {
            builder.b("default", defaultValue);
        }
        Double min = this.min;
        if (min != null) {
            double minValue = min.doubleValue();
            // For integer parameters the bound is cast to long, which truncates toward zero: a min
            // of 2.9 is written as 2 and -2.9 as -2; other types keep the double. max below
            // follows the same rule.
            Z1.y_2.x(builder, "min", type.equals("integer") ? (Number) Long.valueOf((long) minValue) : Double.valueOf(minValue));
        }
        Double max = this.max;
        if (max != null) {
            double maxValue = max.doubleValue();
            Z1.y_2.x(builder, "max", type.equals("integer") ? (Number) Long.valueOf((long) maxValue) : Double.valueOf(maxValue));
        }
        // A string parameter with maxLength exactly 4000 gets no key, while 200 is written; other
        // types never get maxLength.
        if (type.equals("string") && this.maxLength != 4000) {
            Z1.y_2.x(builder, "maxLength", Integer.valueOf(this.maxLength));
        }
        return builder.a();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowParameter)) {
            return false;
        }
        WorkflowParameter workflowParameter = (WorkflowParameter) other;
        return Intrinsics.areEqual(this.name, workflowParameter.name) && Intrinsics.areEqual(this.type, workflowParameter.type) && Intrinsics.areEqual(this.description, workflowParameter.description) && this.required == workflowParameter.required && Intrinsics.areEqual(this.defaultValue, workflowParameter.defaultValue) && Intrinsics.areEqual(this.min, workflowParameter.min) && Intrinsics.areEqual(this.max, workflowParameter.max) && this.maxLength == workflowParameter.maxLength;
    }

    public final int hashCode() {
        // Uses the same eight fields as equals; the nullable defaultValue, min and max add 0 when
        // null.
        int hash = l.c_2.c(B.b_2.a(B.b_2.a(this.name.hashCode() * 31, 31, this.type), 31, this.description), 31, this.required);
        k6.B_2 defaultValue = this.defaultValue;
        int hash1 = (hash + (defaultValue == null ? 0 : defaultValue.hashCode())) * 31;
        Double min = this.min;
        int hash2 = (hash1 + (min == null ? 0 : min.hashCode())) * 31;
        Double max = this.max;
        return Integer.hashCode(this.maxLength) + ((hash2 + (max != null ? max.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // defaultValue prints under the label default, the same key toSchema uses.
        return B.b_2.i(new StringBuilder("WorkflowParameter(name=").append(this.name).append(", type=").append(this.type)
                .append(", description=").append(this.description).append(", required=").append(this.required)
                .append(", default=").append(this.defaultValue).append(", min=").append(this.min).append(", max=")
                .append(this.max).append(", maxLength="), this.maxLength, ")");
    }
}
