// Stand-in for Coil's Size under the second renaming map; the same class as y2.g_2.
package z2;

public class g_2 extends y2.g_2 {
    public g_2(y2.a_2 width, y2.a_2 height) { super(width, height); }
}
