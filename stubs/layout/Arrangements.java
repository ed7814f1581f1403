// Stand-in for a Compose type (renamed); members as its callers use them.
package layout;

public class Arrangements {
    public Arrangements() {}
    public static java.lang.Object spacedBy(float p0) { return null; }
}
