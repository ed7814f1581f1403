// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class ThemeHolder {
    public textstyle.TextStyle2 bodyMedium;
    public text.TextStyle2 bodySmall;
    public text.TextStyle2 titleSmall;
    public textstyle.TextStyle2 typography;
    public ThemeHolder() {}
}
