// Stand-in for a Compose type (renamed); members as its callers use them.
package app.cache;

public class Closeables {
    public static app.vector.ButtonSpec browserIcon = new app.vector.ButtonSpec();
    public Closeables() {}
}
