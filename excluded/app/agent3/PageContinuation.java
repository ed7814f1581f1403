/*
 * Keeps the locals of StepRunner.runStep while it is suspended, including the RecipeStep being
 * run, a list, a map and several untyped values, with the resumed result in value.
 */
package app.agent3;

import app.agent2.RecipeStep;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
    public Object keys;
    public StepRunner owner;
    public RecipeStep result;
    public Object state;
    public Object tag;
    public Object page;
    public Object value;
    public List body;
    public Map key;
    public int flags;
    public final StepRunner input;

    public PageContinuation(StepRunner stepRunner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.input = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // runStep is re-entered with three null arguments; the sign bit set here tells it to take
        // its state from this object.
        this.flags |= Integer.MIN_VALUE;
        return this.input.runStep(null, null, null, this);
    }
}
