// Stand-in for Coil's SizeResolver under the second renaming map; the same class as y2.e_2.
package z2;

public class e_2 extends y2.e_2 {
    public e_2(y2.g_2 size) { super(size); }
}
