// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class W_2 {
    public W_2() {}
    public W_2(K.B0_2 p0, m.p0_2 p1) {}
}
