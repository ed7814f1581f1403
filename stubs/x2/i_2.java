// Stand-in for Coil's ImageRequest under the second renaming map; the same class as y2.i_2.
package x2;

public class i_2 extends y2.i_2 {
    public i_2(android.content.Context context, Object data, y2.e_2 sizeResolver) { super(context, data, sizeResolver); }
}
