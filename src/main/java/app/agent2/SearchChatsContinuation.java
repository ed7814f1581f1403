/*
 * Holds the saved locals and resume point of a suspended ChatHistoryTool.searchChats call, so
 * resuming re-enters searchChats with this object as its continuation.
 */
package app.agent2;

import java.util.List;

/**
 * Suspended state of {@code ChatHistoryTool.searchChats}.
 */
public final class SearchChatsContinuation extends A5.ContinuationImpl {
    public ChatHistoryTool L$0;
    public String L$1;
    public List L$2;
    public Object result;
    public int label;
    public final ChatHistoryTool this$0;

    public SearchChatsContinuation(ChatHistoryTool chatHistoryTool, A5.ContinuationImpl completion) {
        super(completion);
        this.this$0 = chatHistoryTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters searchChats with a null argument and this continuation, after storing the
        // resumed value in result.
        return this.this$0.searchChats(null, this);
    }
}
