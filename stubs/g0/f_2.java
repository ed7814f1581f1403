// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class f_2 {
    public f_2() {}
    public f_2(android.graphics.Bitmap p0) {}
}
