/*
 * Resume frame for SessionTools.textInput that keeps the tools, a RecipeTarget, a string and three
 * ints while suspended. Resuming stores the value in result, sets label's sign bit and calls
 * textInput with itself.
 */
package app.agent;

import app.talvalix.text.RecipeTarget;

public final class TextInputContinuation extends B5.c_2 {
    public SessionTools L$0;
    public RecipeTarget L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final SessionTools this$0;

    public TextInputContinuation(SessionTools sessionTools, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionTools;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.textInput(null, null, this);
    }
}
