// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class H {
    public static int a;
    public H() {}
}
