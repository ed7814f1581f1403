// Stand-in for Coil's ImageRequest.Builder under the second renaming map; the same class as y2.h_2.
package x2;

public class h_2 extends y2.h_2 {
    public h_2(android.content.Context context) { super(context); }
    @Override public i_2 a() { return new i_2(super.a, c, l); }
}
