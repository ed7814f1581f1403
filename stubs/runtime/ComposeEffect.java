// Stand-in for a Compose type (renamed); members as its callers use them.
package runtime;

public class ComposeEffect {
    public ComposeEffect() {}
    public ComposeEffect(java.lang.Object p0, app.node.MutableState p1, java.lang.Object p2) {}
}
