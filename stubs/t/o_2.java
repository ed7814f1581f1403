// Stand-in for a Compose type (renamed); members as its callers use them.
package t;

public class o_2 {
    public java.lang.Object j;
    public int p;
    public o_2() {}
}
