// Stand-in for a Compose type (renamed); members as its callers use them.
package z;

public class E0_2 {
    public E0_2() {}
}
