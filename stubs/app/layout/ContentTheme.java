// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ContentTheme {
    public static app.layout.ContentTheme INSTANCE = new app.layout.ContentTheme();
    public ContentTheme() {}
}
