/*
 * Wraps a source flow so each collection goes through a SelectingCollector around the downstream
 * collector, with kind choosing the collector's mode: kinds 0 and 1 pass through as is, and any
 * other kind uses mode 8.
 */
package app.agent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingFlow implements Flow {
    public final int kind;
    public final X5.T_2 source;

    public DelegatingFlow(X5.T_2 sourceFlow, int i) {
        this.kind = i;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object;
        switch (this.kind) {
            case 0:
                object = this.source.collect(new SelectingCollector(flowCollector, 0), continuation);
                // A COROUTINE_SUSPENDED result is passed up unchanged so the caller suspends too;
                // any other result becomes Unit, so a finished collect always yields
                // Unit.INSTANCE.
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            case 1:
                object = this.source.collect(new SelectingCollector(flowCollector, 1), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            default:
                object = this.source.collect(new SelectingCollector(flowCollector, 8), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
        }
    }
}
