// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.ui.layout;

public class LayoutCoordinates {
    public LayoutCoordinates() {}
}
