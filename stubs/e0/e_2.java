// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class e_2 {
    public java.lang.Object b;
    public java.lang.Object c;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object f;
    public e_2() {}
}
