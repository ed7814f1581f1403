// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class SheetState {
    public SwipeState swipeState;
    public SheetState() {}
}
