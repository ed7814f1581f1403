// Stand-in for a Compose type (renamed); members as its callers use them.
package textstyle;

public class TextStyleSpec {
    public TextStyleSpec() {}
    public TextStyleSpec(long p0, long p1, java.lang.Object p2, long p3, int p4, int p5, long p6, int p7) {}
}
