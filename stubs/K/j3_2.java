// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class j3_2 {
    public static K.j3_2 a = new K.j3_2();
    public j3_2() {}
    public static K.d3_2 e(java.lang.Object p0) { return null; }
}
