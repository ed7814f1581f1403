// Stand-in for Coil's Dimension.Pixels under the second renaming map; the same class as y2.a_2.
package z2;

public class a_2 extends y2.a_2 {
    public a_2(int px) { super(px); }
}
