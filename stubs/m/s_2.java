// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class s_2 {
    public s_2() {}
    public java.lang.Object a(int p0) { return null; }
    /** AnimationVector.size. */
    public int b() { return 0; }
}
