/*
 * Hands the stored flows, the collector and the continuation to Z5.c_2.a together with a
 * kind-specific factory and ChainRunner, then normalizes what comes back.
 */
package app.tasks;

import app.common.MergedLambda;

/** Combines the flows into the collector; the kind picks the array factory and combine step. */
public final class FlowMergeEmitter implements Y5.f_2 {
    public final int kind;
    public final Y5.f_2[] flows;

    public FlowMergeEmitter(Y5.f_2[] flowArr, int i2) {
        this.kind = i2;
        this.flows = flowArr;
    }

    @Override
    public final Object a(Y5.g_2 flowCollector, z5.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                final Y5.f_2[] flowArr = flows;
                final Object result = Z5.c_2.a(new FlowArrayFactory(flowArr), new ChainRunner(3, null, 0), flowCollector, continuation, flowArr);
                // The COROUTINE_SUSPENDED marker passes through unchanged; any other result
                // becomes u5.z_2.a.
                return (result == A5.a_2.COROUTINE_SUSPENDED) ? result : u5.z_2.a;
            }
            default: {
                final Y5.f_2[] flowArr = flows;
                // Every kind other than 0 lands here and uses MergedLambda built with 22 and
                // ChainRunner kind 1.
                final Object result = Z5.c_2.a(new MergedLambda(flowArr, 22), new ChainRunner(3, null, 1), flowCollector, continuation, flowArr);
                return (result == A5.a_2.COROUTINE_SUSPENDED) ? result : u5.z_2.a;
            }
        }
    }
}
