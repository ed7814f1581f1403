/*
 * A tool as the agent offers it to the model: its name (miri_choice, miri_browser, ...), the
 * description the model reads and the JSON schema of its parameters. The schema is kept as the
 * JSON object map it was built as.
 */
package app.talvalix.text;

import java.util.Map;

public final class ToolSpec {
    public final String name;
    public final String description;
    public final Map parameters;

    public ToolSpec(String name, String description, Map parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.name = name;
        this.description = description;
        this.parameters = parameters;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Map getParameters() {
        return this.parameters;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolSpec)) {
            return false;
        }
        ToolSpec spec = (ToolSpec) other;
        return this.name.equals(spec.name) && this.description.equals(spec.description)
                && this.parameters.equals(spec.parameters);
    }

    public final int hashCode() {
        return ((this.name.hashCode() * 31) + this.description.hashCode()) * 31 + this.parameters.hashCode();
    }

    public final String toString() {
        return "ToolSpec(name=" + this.name + ", description=" + this.description + ", parameters=" + this.parameters
                + ")";
    }
}
