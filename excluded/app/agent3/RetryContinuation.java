/*
 * Holds the suspended state of GmailTool.prepareReply: a MailRequest, a GmailTool reference, an
 * untyped hash value and the resumed result.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object hash;
    public MailRequest item;
    public GmailTool key;
    public Object value;
    public int flags;
    public final GmailTool timer;

    public RetryContinuation(GmailTool gmailTool, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.timer = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws ToolException {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // A ToolException thrown by the resumed prepareReply propagates from here. Once the sign
        // bit is seen, the null argument gives way to the saved state.
        return this.timer.prepareReply(null, this);
    }
}
