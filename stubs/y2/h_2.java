// Stand-in for Coil's ImageRequest.Builder (renamed): c = data, l = size resolver; n/o/p = the resolved
// lifecycle, size resolver and scale (cleared when a size is set).
package y2;

public class h_2 {
    public final android.content.Context a;
    public Object c;
    public e_2 l;
    public Object n, o, p;
    public h_2(android.content.Context context) { this.a = context; }
    public i_2 a() { return new i_2(a, c, l); }
}
