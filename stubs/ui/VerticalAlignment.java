// Stand-in for a Compose type (renamed); members as its callers use them.
package ui;

public class VerticalAlignment {
    public VerticalAlignment() {}
}
