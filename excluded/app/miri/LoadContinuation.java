/*
 * Carries the state of a suspended WeatherTool.executeTool call; on resume it records the result
 * and calls executeTool again with null arguments and itself.
 */
package app.miri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final WeatherTool host;
    public ActionRunnable loaded;
    public int label;
    public WeatherTool owner;
    public int step;
    public Object result;

    public LoadContinuation(WeatherTool weatherTool, Continuation continuation) {
        super(continuation);
        this.host = weatherTool;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit set, lower bits kept: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.host.executeTool(null, null, this);
    }
}
