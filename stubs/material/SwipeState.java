// Stand-in for a Compose type (renamed; the sheet's anchored-drag state); members as its callers use them.
package material;

public class SwipeState {
    /** The derived state holding the current SheetValue. */
    public java.lang.Object valueState;
    public SwipeState() {}
}
