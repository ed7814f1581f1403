// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ColumnContent {
    public static app.layout.ColumnContent INSTANCE = new app.layout.ColumnContent();
    public ColumnContent() {}
}
