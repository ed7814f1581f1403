// The tool-source defaults (app.toolset.ToolSetDefaults) under the name the offer tool uses.
package app.tools;

public final class ToolDefaults extends app.toolset.ToolSetDefaults {
    private ToolDefaults() {
    }
}
