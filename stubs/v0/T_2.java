// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public class T_2 {
    public float a;
    public float b;
    public T_2() {}
}
