// Stand-in for Markwon's MarkwonTheme.Builder (renamed). Colors are ARGB ints (0 = use default).
package g5;

public class e_2 {
    public int a; // link color
    public int d; // block quote color
    public int f; // code text color
    public int g; // code background color
    public int h; // code block background color
    public int j; // block margin
    public float[] k; // heading text size multipliers, h1..h6
}
