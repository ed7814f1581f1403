// Stand-in for a Compose type (renamed); members as its callers use them.
package v;

public class J_2 {
    public static float a;
    public J_2() {}
}
