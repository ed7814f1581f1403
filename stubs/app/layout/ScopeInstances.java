// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ScopeInstances {
    public static app.layout.ScopeInstances instance = new app.layout.ScopeInstances();
    public ScopeInstances() {}
}
