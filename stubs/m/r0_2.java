// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class r0_2 {
    public static m.q0_2 a = new m.q0_2();
    public r0_2() {}
}
