// Stand-in for Coil's SizeResolver (renamed): a fixed size; null means the original size.
package y2;

public class e_2 {
    public final g_2 a;
    public e_2(g_2 size) { this.a = size; }
}
