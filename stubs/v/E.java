// Stand-in for a Compose type (renamed); members as its callers use them.
package v;

public class E {
    public E() {}
    public int j() { return 0; }
}
