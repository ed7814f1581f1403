// Stand-in for a Compose type (renamed): ClipboardManager (the platform one under g_2); members as its callers use them.
package y0;

public class b0_2 extends g_2 {
    public b0_2() {}
}
