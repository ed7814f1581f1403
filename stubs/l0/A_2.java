// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class A_2 {
    public A_2() {}
    public A_2(float p0) {}
}
