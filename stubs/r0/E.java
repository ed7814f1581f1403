// Stand-in for a Compose type (renamed); members as its callers use them.
package r0;

public class E {
    public long D;
    public E() {}
}
