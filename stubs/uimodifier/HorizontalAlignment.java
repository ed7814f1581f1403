// Stand-in for a Compose type (renamed); members as its callers use them.
package uimodifier;

public class HorizontalAlignment {
    public HorizontalAlignment() {}
}
