/*
 * Resume frame for SessionTools.saveRecipe that holds the tools, a search query, a map, a list and
 * four object slots while it is suspended. On resume it stores the value, sets label's sign bit
 * and calls saveRecipe with itself.
 */
package app.agent;

import app.talvalix.text.SearchQuery;
import java.util.List;
import java.util.Map;

public final class RecipeSaveContinuation extends B5.c_2 {
    public SessionTools L$0;
    public SearchQuery L$1;
    public Map L$2;
    public List L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public int label;
    public Object result;
    public final SessionTools this$0;

    public RecipeSaveContinuation(SessionTools sessionTools, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionTools;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveRecipe(null, null, null, this);
    }
}
