// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class InsetsHolder {
    public java.lang.Object contentInsets;
    public static java.util.WeakHashMap holders;
    public InsetsHolder() {}
}
