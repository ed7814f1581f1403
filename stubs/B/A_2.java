// Stand-in for a Compose type (renamed); members as its callers use them.
package B;

public class A_2 {
    public A_2() {}
}
