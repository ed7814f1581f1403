/*
 * Holds the state of ChatHistoryTool.executeTool between resumptions: the tool in L$0, the
 * delivered value in result, and the resume point in label.
 */
package app.agent2;

public final class StepContinuation extends A5.c_2 {
    public ChatHistoryTool L$0;
    public Object result;
    public int label;
    public final ChatHistoryTool this$0;

    public StepContinuation(ChatHistoryTool tool, y5.c_2 completion) {
        super(completion);
        this.this$0 = tool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeTool(null, null, this);
    }
}
