/*
 * Holds the state of ChatHistoryTool.rankChats between resumptions: the lists, collection, string
 * and other references in the L$ fields, two ints, the delivered value in result, and the resume
 * point in label.
 */
package app.agent2;

import java.util.Collection;
import java.util.List;

public final class CollectContinuation extends A5.c_2 {
    public ChatHistoryTool L$0;
    public List L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public String L$6;
    public Collection L$7;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ChatHistoryTool this$0;

    public CollectContinuation(ChatHistoryTool tool, A5.c_2 completion) {
        super(completion);
        this.this$0 = tool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.rankChats(null, null, this);
    }
}
