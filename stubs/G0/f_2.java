// Stand-in for a Compose type (renamed); members as its callers use them.
package G0;

public class f_2 {
    public java.lang.String a;
    public f_2() {}
    public f_2(int p0, java.lang.Object p1, java.lang.Object p2) {}
    public java.lang.Object subSequence(int p0, int p1) { return null; }
}
