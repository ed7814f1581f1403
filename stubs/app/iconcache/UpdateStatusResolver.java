// Stand-in for a Compose type (renamed); members as its callers use them.
package app.iconcache;

public class UpdateStatusResolver {
    public static app.icons.ButtonSpec appsIcon = new app.icons.ButtonSpec();
    public UpdateStatusResolver() {}
}
