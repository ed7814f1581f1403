// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class d_2 {
    public d_2() {}
    public java.lang.Object d() { return null; }
}
