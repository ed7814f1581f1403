package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SphereScreen.DrawSphere (kind 15): reruns it with the captured colours, modifier and changed mask | 1. */
public final class GroupRestartLambda implements Function2 {
    public final Object subject;
    public final int changed;
    public final int kind;
    public final Object modifier;

    public GroupRestartLambda(Object subject, int changed, int kind, Object modifier) {
        this.subject = subject;
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        if (this.kind == 15) {
            SphereScreen.DrawSphere((SphereColors) this.subject, (Z.q_2) this.modifier, (N.p_2) composer, N.d_2.X(this.changed | 1));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("unknown restart kind " + this.kind);
    }
}
