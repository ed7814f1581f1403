// Stand-in for a Compose type (renamed); members as its callers use them.
package theme;

public class ThemeToken {
    public ThemeToken() {}
}
