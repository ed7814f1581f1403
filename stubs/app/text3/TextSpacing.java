// Stand-in for a Compose type (renamed); members as its callers use them.
package app.text3;

public class TextSpacing {
    public TextSpacing() {}
    public TextSpacing(int p0) {}
}
