// Stand-in for a Compose type (renamed); members as its callers use them.
package f0;

public class d_2 {
    // Compose's Rect: a = left, b = top, c = right, d = bottom.
    public float a;
    public float b;
    public float c;
    public float d;
    public static java.lang.Object e;
    public d_2() {}
    public d_2(float left, float top, float right, float bottom) { a = left; b = top; c = right; d = bottom; }
    /** center */
    public long b() { return Y4.i5_2.d((a + c) / 2.0f, (b + d) / 2.0f); }
    /** height */
    public float c() { return d - b; }
    /** width */
    public float d() { return c - a; }
    /** isEmpty */
    public boolean f() { return a >= c || b >= d; }
    public java.lang.Object i(java.lang.Object p0) { return null; }
}
