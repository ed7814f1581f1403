// Glue: a real kotlinx.coroutines.ChildHandle seen as p_2.
package U5;

public final class ChildHandleRef implements p_2 {
    public final kotlinx.coroutines.ChildHandle handle;
    public ChildHandleRef(kotlinx.coroutines.ChildHandle handle) { this.handle = handle; }
    @Override public g0_2 getParent() {
        kotlinx.coroutines.Job p = handle.getParent();
        // A parent that is not one of the renamed job types ends the walk (null).
        return p instanceof g0_2 ? (g0_2) p : null;
    }
    @Override public void dispose() { handle.dispose(); }
}
