/*
 * Holds the WorkflowDefinition of a successful lookup, compared and hashed by that definition
 * alone.
 */
package app.agent2;

public final class Found {
    public final WorkflowDefinition definition;

    public Found(WorkflowDefinition definition) {
        J5.l_2.e(definition, "definition");
        this.definition = definition;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Found)) return false;
        Found found = (Found) o;
        // Equality goes through J5.l_2.a on the two definitions, so it follows
        // WorkflowDefinition's own equals.
        return J5.l_2.a(this.definition, found.definition);
    }

    public final int hashCode() {
        return this.definition.hashCode();
    }

    public final String toString() {
        return "Found(definition=" + this.definition + ")";
    }
}
