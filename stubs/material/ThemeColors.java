// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class ThemeColors {
    public java.lang.Object buttonContainer;
    public java.lang.Object buttonContent;
    public long mutedIndicator;
    public long surfaceContainer;
    public long textPrimary;
    public long textSecondary;
    public ThemeColors() {}
}
