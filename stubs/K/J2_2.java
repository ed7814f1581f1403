// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class J2_2 {
    public static K.J2_2 a = new K.J2_2();
    public J2_2() {}
}
