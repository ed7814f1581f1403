// Glue for s0_2.b: JobSupport's parent-handle reader (the real updater is private).
package V5;

public final class ParentHandles {
    public Object get(Object job) {
        if (!(job instanceof kotlinx.coroutines.JobSupport)) return null;
        kotlinx.coroutines.ChildHandle h = ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        return h == null ? null : new ChildHandleRef(h);
    }
}
