// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class u_2 {
    public java.lang.Object a;
    public long b;
    public u_2() {}
}
