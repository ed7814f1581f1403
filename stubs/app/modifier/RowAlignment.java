// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class RowAlignment {
    public RowAlignment() {}
}
