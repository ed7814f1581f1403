// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class H {
    public java.lang.Object d;
    public H() {}
}
