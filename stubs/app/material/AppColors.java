// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class AppColors {
    public long backgroundColor;
    public java.lang.Object borderColor;
    public java.lang.Object cardColor;
    public long contentColor;
    public java.lang.Object secondaryTextColor;
    public AppColors() {}
}
