// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class I0_2 {
    public static float a;
    public I0_2() {}
    public static K.P2_2 a(K.f0_2 p0) { return null; }
}
