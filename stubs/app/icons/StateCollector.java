// Stand-in for a Compose type (renamed); members as its callers use them.
package app.icons;

public class StateCollector {
    public StateCollector() {}
    public static java.lang.Object rowIcon() { return null; }
}
