/*
 * Holds the suspended state of the static WebOperator.replayRoute coroutine: a repository, one
 * RecipeMatch, a list of matches and the value it was last resumed with.
 */
package app.agent3;

import app.agent2.RecipeMatch;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public WebOperator repository;
    public RecipeMatch result;
    public Object value;
    public List<? extends RecipeMatch> name;
    public int flags;

    public BatchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // Setting the sign bit marks this object as a resume, so replayRoute reuses it rather than
        // treating the call as a new one.
        this.flags |= Integer.MIN_VALUE;
        return WebOperator.replayRoute(null, null, null, null, null, null, this);
    }
}
