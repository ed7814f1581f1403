// Stand-in for a Compose type (renamed); members as its callers use them.
package lambdas;

public class ThemeToken {
    public ThemeToken() {}
}
