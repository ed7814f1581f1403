// Stand-in for a Compose type (renamed); members as its callers use them.
package S0;

public class i_2 {
    public java.lang.Object a;
    public java.lang.Object b;
    public i_2() {}
}
