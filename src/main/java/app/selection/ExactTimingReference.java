/*
 * A bound reference to RoutineScheduler.exactTiming() as RoutineTool takes it: each invoke asks the
 * scheduler again whether exact alarms may be used, so a permission granted later is seen.
 */
package app.selection;

public final class ExactTimingReference extends K5.j_2 implements J5.a_2 {
    /** Which reference this is; the routine tool's exact-timing check is kind 5. */
    public final int kind;

    public ExactTimingReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((app.voice.RoutineScheduler) this.receiver).exactTiming());
    }
}
