// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class B0_2 {
    public B0_2() {}
    public B0_2(int p0, java.lang.Object p1) {}
}
