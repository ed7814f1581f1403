// Stand-in for a Compose type (renamed); members as its callers use them.
package app.saveable;

public class SaveableState {
    public SaveableState() {}
    /** The notifications icon (a placeholder vector). */
    public static app.vector.ButtonSpec notificationsIcon() { return new app.vector.ButtonSpec(); }
    /** rememberSaveable(inputs, saver, key, init): hands on to N.Remember.saveable. */
    public static java.lang.Object rememberSaveable(java.lang.Object[] p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, int p4, int p5) {
        return N.Remember.saveable(p3, p0, p2);
    }
}
