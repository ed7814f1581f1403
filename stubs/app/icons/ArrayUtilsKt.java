// Stand-in for a Compose type (renamed); members as its callers use them.
package app.icons;

public class ArrayUtilsKt {
    public ArrayUtilsKt() {}
    public static java.lang.Object checkIcon() { return null; }
}
