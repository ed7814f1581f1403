// Stand-in for a renamed composable holder in app.material: StatusView(state, modifier, colors).
package app.material;

public final class StatusViews {
    private StatusViews() {}

    /** StatusView(state, modifier, colors, composer, changed): a leaf node for the status. */
    public static void StatusView(StatusState state, Object modifier, Object colors, app.node.Composer composer, int changed) {
        N.Emit.leaf(composer, "Status", null, modifier);
    }
}
