// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public class G {
    public G() {}
    public v0.T_2 b(java.lang.Object p0) { return null; }
    public v0.T_2 c(java.lang.Object p0) { return null; }
    public java.lang.Object i() { return null; }
}
