/*
 * Keeps the state of GmailTool.fillRecipients across suspension, including a MailDraft, an
 * iterator being walked and a long, with the owning tool held in uri.
 */
package app.agent3;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrainContinuation extends ContinuationImpl {
    public Object repository;
    public MailDraft owner;
    public GmailTool job;
    public Iterator<?> index;
    public long destination;
    public int flags;
    public final GmailTool uri;

    public DrainContinuation(GmailTool gmailTool, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.uri = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.repository = $result;
        // Null is passed for the argument, so the resumed call relies on the fields saved here.
        this.flags |= Integer.MIN_VALUE;
        return this.uri.fillRecipients(null, this);
    }
}
