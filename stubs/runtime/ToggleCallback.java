// Stand-in for a Compose type (renamed); members as its callers use them.
package runtime;

public class ToggleCallback {
    public ToggleCallback() {}
    public ToggleCallback(java.lang.Object p0) {}
}
