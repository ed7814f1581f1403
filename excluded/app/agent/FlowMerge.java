/*
 * Merges an array of flows into one collection: b hands the flows, an array factory and an
 * ArrayEmitter to Y5.c_2.a. Kind 0 pairs StateArrayFactory with emitter variant 0, and every other
 * kind pairs ArrayFactoryLambda tag 22 with emitter variant 1.
 */
package app.agent;

import lambdas.ArrayFactoryLambda;

public final class FlowMerge implements X5.f_2 {
    public final int kind;
    public final X5.f_2[] flows;

    public FlowMerge(X5.f_2[] flows, int i) {
        this.kind = i;
        this.flows = flows;
    }

    // Combines the flows; kind selects the array factory and emitter
    @Override
    public final Object b(X5.g_2 collector, y5.c_2 continuation) {
        Object a;
        switch (this.kind) {
            case 0:
                X5.f_2[] flows = this.flows;
                a = Y5.c_2.a(new StateArrayFactory(flows), new ArrayEmitter(3, null, 0), collector, continuation, flows);
                break;
            default:
                X5.f_2[] flows2 = this.flows;
                a = Y5.c_2.a(new ArrayFactoryLambda(flows2, 22), new ArrayEmitter(3, null, 1), collector, continuation, flows2);
                break;
        }
        // The COROUTINE_SUSPENDED marker is passed through so the caller suspends; any other
        // outcome is replaced by t5.z_2.a.
        return a == z5.a_2.COROUTINE_SUSPENDED ? a : t5.z_2.a;
    }
}
