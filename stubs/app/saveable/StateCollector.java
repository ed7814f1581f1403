// Stand-in for a Compose type (renamed); members as its callers use them.
package app.saveable;

public class StateCollector {
    public StateCollector() {}
    /** rememberSaveable(inputs, saver, init). */
    public static java.lang.Object rememberSaved(java.lang.Object[] p0, java.lang.Object p1, java.lang.Object p2, app.node.Composer p3, int p4, int p5) { return N.Remember.saveable(p3, p0, p2); }
    public static java.lang.Object settingsIcon() { return null; }
}
