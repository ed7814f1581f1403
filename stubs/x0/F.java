// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class F {
    public i0.b_2 a = new i0.b_2();
    public F() {}
    public float C(float p0) { return 0; }
    public void a() { }
    public void b() { }
}
