/*
 * Wraps an upstream flow so that collecting it hands the downstream collector to a new
 * SummaryGenerator before subscribing upstream. kind only selects the second argument given to
 * that generator.
 */
package app.voice;

import app.tasks.SummaryGenerator;

/** Flow that collects its upstream flow through a {@link SummaryGenerator} collector chosen by {@link #kind}. */
public final class SuspendingFlowAdapter implements Y5.f_2 {
    public final int kind;
    public final Y5.F flow;

    public SuspendingFlowAdapter(Y5.F flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public Object a(Y5.g_2 collector, z5.c_2 continuation) {
        // kind 0 passes 3, kind 1 passes 6 and any other kind passes 7. Each branch then collects
        // flow with the wrapped collector and returns A5.a_2.COROUTINE_SUSPENDED.
        switch (this.kind) {
            case 0:
                SummaryGenerator summaryGenerator = new SummaryGenerator(collector, 3);
                this.flow.a(summaryGenerator, continuation);
                return A5.a_2.COROUTINE_SUSPENDED;
            case 1:
                SummaryGenerator summaryGenerator2 = new SummaryGenerator(collector, 6);
                this.flow.a(summaryGenerator2, continuation);
                return A5.a_2.COROUTINE_SUSPENDED;
            default:
                SummaryGenerator summaryGenerator3 = new SummaryGenerator(collector, 7);
                this.flow.a(summaryGenerator3, continuation);
                return A5.a_2.COROUTINE_SUSPENDED;
        }
    }
}
