// Stand-in for a Compose type (renamed); members as its callers use them.
package app.transitions;

public class EnterTransition {
    public EnterTransition() {}
    public EnterTransition(java.lang.Object p0) {}
    public app.transitions.EnterTransition plus(java.lang.Object p0) { return this; }
}
