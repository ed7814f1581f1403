/*
 * Holds the state of ChatHistoryTool.openChat between resumptions: two Integer values and a
 * ChatSession, the delivered value in result, and the resume point in label.
 */
package app.agent2;

public final class LookupContinuation extends A5.c_2 {
    public ChatHistoryTool L$0;
    public Integer L$1;
    public Integer L$2;
    public ChatSession L$3;
    public Object result;
    public int label;
    public final ChatHistoryTool this$0;

    public LookupContinuation(ChatHistoryTool tool, A5.c_2 completion) {
        super(completion);
        this.this$0 = tool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.openChat(null, null, null, this);
    }
}
