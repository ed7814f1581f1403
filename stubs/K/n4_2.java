// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class n4_2 {
    public static N.a1_2 a = new N.a1_2();
    public n4_2() {}
}
