// Stand-in for a Compose type (renamed); members as its callers use them.
package modifier;

public class Alignment {
    public static java.lang.Object centerVertically;
    public Alignment() {}
}
