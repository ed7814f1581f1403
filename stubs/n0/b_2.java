// Stand-in for a Compose type (renamed); members as its callers use them.
package n0;

public class b_2 extends n0.a_2 {
    public b_2() {}
    public void a() { }
}
