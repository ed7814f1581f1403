// Stand-in for a Compose type (renamed); members as its callers use them.
package v;

public class d_2 {
    public java.lang.Object H;
    public static B.A_2 I = new B.A_2();
    public java.lang.Object t;
    public d_2() {}
    public int j() { return 0; }
}
