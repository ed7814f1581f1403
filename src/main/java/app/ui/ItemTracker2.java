package app.ui;

/**
 * Composable body held once for the top bar (ShowcaseSlotContent's default kind): the menu button's
 * icon. What it drew was cut out of the given files; the body keeps its group and emits nothing.
 */
public final class ItemTracker2 extends EmptyComposableBody {
    public static final V.b_2 menuIcon = new V.b_2(-1358170000, new ItemTracker2(), false);

    public ItemTracker2() {
        super(-1358170000);
    }
}
