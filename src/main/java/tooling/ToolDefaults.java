// The tool-source defaults (app.toolset.ToolSetDefaults) under the name the choice tool uses.
package tooling;

public final class ToolDefaults extends app.toolset.ToolSetDefaults {
    private ToolDefaults() {
    }
}
