/*
 * Immutable workflow step with an id, an action, an optional target selector, optional text,
 * arguments, an optional verify plan, four behaviour flags and an optional timeout. toJson writes
 * the step out, including a nested verify object, and skips fields that hold their default values.
 * The constructor performs no checks, yet toJson and hashCode dereference id, action and
 * arguments, so those must be non-null before either is called.
 */
package app.agent2;

public final class WorkflowStep {

    public final String id;
    public final app.agent2.ActionType action;
    public final app.agent2.WorkflowSelector target;
    public final String text;
    public final boolean submit;
    /**
     * toJson and hashCode both read this value's inner field a, so it must be non-null.
     */
    public final k6.w_2 arguments;
    public final app.agent2.ActionPlan verify;
    public final boolean requiresConfirmation;
    public final boolean optional;
    public final boolean skipIfVerified;
    /**
     * Boxed so it can be null; toJson writes timeoutMs only when it is set.
     */
    public final Long timeoutMs;
    /**
     * The default sense is true: toJson records this flag only when it is false.
     */
    public final boolean waitForChange;

    /**
     * Stores every argument as given, with no copying and no null checks.
     */
    public WorkflowStep(
            String id,
            app.agent2.ActionType action,
            app.agent2.WorkflowSelector target,
            String text,
            boolean submit,
            k6.w_2 arguments,
            app.agent2.ActionPlan verify,
            boolean requiresConfirmation,
            boolean optional,
            boolean skipIfVerified,
            Long timeoutMs,
            boolean waitForChange) {
        this.id = id;
        this.action = action;
        this.target = target;
        this.text = text;
        this.submit = submit;
        this.arguments = arguments;
        this.verify = verify;
        this.requiresConfirmation = requiresConfirmation;
        this.optional = optional;
        this.skipIfVerified = skipIfVerified;
        this.timeoutMs = timeoutMs;
        this.waitForChange = waitForChange;
    }

    // Builds the JSON form of this step, leaving out fields that hold their default values.
    public final k6.w_2 toJson() {
        k6.x_2 builder = new k6.x_2();
        // id is always written, and the action is always written by its wireName field.
        Z1.y_2.y(builder, "id", this.id);
        Z1.y_2.y(builder, "action", this.action.wireName);
        if (this.target != null) {
            // target is emitted as the result of its own toArguments().
            builder.b("target", this.target.toArguments());
        }
        if (this.text != null) {
            Z1.y_2.y(builder, "text", this.text);
        }
        // submit, requiresConfirmation, optional and skipIfVerified count as false by default and
        // are written only as true.
        if (this.submit) {
            Z1.y_2.w(builder, "submit", Boolean.TRUE);
        }
        // arguments is left out when its inner map a is empty, so a reader sees no key rather than
        // an empty value.
        if (!this.arguments.a.isEmpty()) {
            builder.b("arguments", this.arguments);
        }
        if (this.verify != null) {
            // verify gets its own builder and is always written once the plan exists, even when
            // every optional field inside it is skipped.
            k6.x_2 verifyBuilder = new k6.x_2();
            // The plan's packageName goes under the key "package".
            if (this.verify.packageName != null) {
                Z1.y_2.y(verifyBuilder, "package", this.verify.packageName);
            }
            if (this.verify.present != null) {
                verifyBuilder.b("present", this.verify.present.toArguments());
            }
            if (this.verify.absent != null) {
                verifyBuilder.b("absent", this.verify.absent.toArguments());
            }
            if (this.verify.checked != null) {
                Z1.y_2.w(verifyBuilder, "checked", this.verify.checked);
            }
            if (this.verify.checkedOf != null) {
                verifyBuilder.b("checkedOf", this.verify.checkedOf.toArguments());
            }
            // 5000 is the verify timeout treated as the default: a plan with timeoutMs 5000 omits
            // the key, while 3000 writes timeoutMs 3000.
            if (this.verify.timeoutMs != 5000L) {
                Z1.y_2.x(verifyBuilder, "timeoutMs", this.verify.timeoutMs);
            }
            builder.b("verify", verifyBuilder.a());
        }
        if (this.requiresConfirmation) {
            Z1.y_2.w(builder, "requiresConfirmation", Boolean.TRUE);
        }
        if (this.optional) {
            Z1.y_2.w(builder, "optional", Boolean.TRUE);
        }
        if (this.skipIfVerified) {
            Z1.y_2.w(builder, "skipIfVerified", Boolean.TRUE);
        }
        if (this.timeoutMs != null) {
            // The step-level timeout is unboxed with longValue(); the null check above makes that
            // safe to call.
            Z1.y_2.x(builder, "timeoutMs", this.timeoutMs.longValue());
        }
        // waitForChange is the reverse of the other flags: true is assumed, so only false is
        // written.
        if (!this.waitForChange) {
            Z1.y_2.w(builder, "waitForChange", Boolean.FALSE);
        }
        // builder.a() finishes the top-level object, just as verifyBuilder.a() finished the nested
        // verify object above.
        return builder.a();
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.agent2.WorkflowStep)) {
            return false;
        }
        app.agent2.WorkflowStep other = (app.agent2.WorkflowStep) o;
        // Compares all twelve fields in declaration order and stops at the first difference;
        // action is compared by identity.
        String id = other.id;
        if (!J5.l_2.a(this.id, id)) {
            return false;
        }
        if (action != other.action) {
            return false;
        }
        app.agent2.WorkflowSelector selector = other.target;
        if (!J5.l_2.a(target, selector)) {
            return false;
        }
        String otherText = other.text;
        if (!J5.l_2.a(text, otherText)) {
            return false;
        }
        boolean otherSubmit = other.submit;
        if (submit != otherSubmit) {
            return false;
        }
        k6.w_2 otherArguments = other.arguments;
        if (!J5.l_2.a(arguments, otherArguments)) {
            return false;
        }
        app.agent2.ActionPlan actionPlan = other.verify;
        if (!J5.l_2.a(verify, actionPlan)) {
            return false;
        }
        boolean otherRequiresConfirmation = other.requiresConfirmation;
        if (requiresConfirmation != otherRequiresConfirmation) {
            return false;
        }
        boolean otherOptional = other.optional;
        if (optional != otherOptional) {
            return false;
        }
        boolean otherSkipIfVerified = other.skipIfVerified;
        if (skipIfVerified != otherSkipIfVerified) {
            return false;
        }
        Long otherTimeoutMs = other.timeoutMs;
        if (!J5.l_2.a(timeoutMs, otherTimeoutMs)) {
            return false;
        }
        boolean otherWaitForChange = other.waitForChange;
        return waitForChange == otherWaitForChange;
    }


    @Override
    public final int hashCode() {
        // Folds all twelve fields in declaration order with multiplier 31. The nullable target,
        // text, verify and timeoutMs contribute 0 when null, and arguments is hashed through its
        // inner map a.
        int hash = id.hashCode() * 31;
        int hash2 = (action.hashCode() + hash) * 31;
        app.agent2.WorkflowSelector selector = this.target;
        int hash3 = (hash2 + (selector == null ? 0 : selector.hashCode())) * 31;
        String text = this.text;
        int hash4 = l.c_2.c((hash3 + (text == null ? 0 : text.hashCode())) * 31, 31, this.submit);
        int hash5 = (this.arguments.a.hashCode() + hash4) * 31;
        app.agent2.ActionPlan actionPlan = this.verify;
        int hash6 = l.c_2.c(l.c_2.c(l.c_2.c((hash5 + (actionPlan == null ? 0 : actionPlan.hashCode())) * 31, 31, this.requiresConfirmation), 31, this.optional), 31, this.skipIfVerified);
        Long timeout = this.timeoutMs;
        int hash7 = (hash6 + (timeout != null ? timeout.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.waitForChange) + hash7;
    }


    @Override
    public final String toString() {
        // Lists every field in declaration order; a null target, text, verify or timeoutMs prints
        // as "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("WorkflowStep(id=");
        sb.append(id);
        sb.append(", action=");
        sb.append(action);
        sb.append(", target=");
        sb.append(target);
        sb.append(", text=");
        sb.append(text);
        sb.append(", submit=");
        sb.append(submit);
        sb.append(", arguments=");
        sb.append(arguments);
        sb.append(", verify=");
        sb.append(verify);
        sb.append(", requiresConfirmation=");
        sb.append(requiresConfirmation);
        sb.append(", optional=");
        sb.append(optional);
        sb.append(", skipIfVerified=");
        sb.append(skipIfVerified);
        sb.append(", timeoutMs=");
        sb.append(timeoutMs);
        sb.append(", waitForChange=");
        return l.c_2.i(sb, waitForChange, ")");
    }

}
