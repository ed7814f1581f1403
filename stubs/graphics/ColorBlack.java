// Stand-in for a Compose type (renamed); members as its callers use them.
package graphics;

public class ColorBlack {
    public static java.lang.Object value;
    public ColorBlack() {}
}
