// Stand-in for a Compose type (renamed); members as its callers use them.
package app.theme;

public class ThemeToken {
    public ThemeToken() {}
    public ThemeToken(int p0, java.lang.Object p1, boolean p2) {}
}
