// Stand-in for a Compose type (renamed); members as its callers use them.
package app.node;

public class Composables {
    public Composables() {}
    /** derivedStateOf(calculation) */
    public static java.lang.Object derivedStateOf(java.lang.Object p0) { return N.d_2.D(p0); }
    /** LaunchedEffect(key, block) */
    public static void launchEffect(java.lang.Object p0, app.node.UiComposer p1, java.lang.Object p2) { N.d_2.f(p0, (N.p_2) p1, p2); }
    /** LaunchedEffect(key, block), called as (block, composer, key) */
    public static void launchedEffect(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { N.d_2.f(p0, (N.p_2) p1, p2); }
    /** mutableStateOf(value, policy) */
    public static java.lang.Object mutableState(java.lang.Object p0, java.lang.Object p1) { return new N.StateImpl(p0); }
    /** mutableStateOf(value, policy) */
    public static java.lang.Object mutableStateOf(java.lang.Object p0, java.lang.Object p1) { return new N.StateImpl(p0); }
    /** mutableStateOf(value, policy), under the other name */
    public static java.lang.Object remember(java.lang.Object p0, java.lang.Object p1) { return new N.StateImpl(p0); }
    /** Updater.set(setter, value) */
    public static void set(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { N.Ui.setOnNode((N.p_2) p1, p2); }
    /** Updater.set(setter, value): a modifier with a click handler makes the node tappable */
    public static void setNodeValue(java.lang.Object p0, app.node.GroupComposer p1, java.lang.Object p2) { N.Ui.setOnNode((N.p_2) p1, p2); }
    /** Updater.set(setter, value): a modifier with a click handler makes the node tappable */
    public static void update(java.lang.Object p0, app.node.Composer p1, java.lang.Object p2) { N.Ui.setOnNode((N.p_2) p1, p2); }
    public static int updateChangedFlags(int p0) { return N.d_2.X(p0); }
    public static int updateFlags(int p0) { return N.d_2.X(p0); }
    /** Updater.set(setter, value): a modifier with a click handler makes the node tappable */
    public static void updateNode(java.lang.Object p0, app.node.ComposerHandle p1, java.lang.Object p2) { N.Ui.setOnNode((N.p_2) p1, p2); }
}
