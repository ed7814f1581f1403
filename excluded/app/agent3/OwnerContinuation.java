/*
 * Holds two collections, an iterator, a MailRequest, several strings, a long and two GmailTool
 * references between the suspension points of GmailTool.readMails.
 */
package app.agent3;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public GmailTool iterator;
    public String items;
    public Collection listName;
    public Collection pending;
    public MailRequest name;
    public GmailTool owner;
    public String result;
    public Iterator start;
    public long tag;
    public String url;
    public int flags;
    public Object value;
    public final GmailTool input;

    public OwnerContinuation(GmailTool gmailTool, ContinuationImpl continuation) {
        super(continuation);
        this.input = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ToolException {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        // A ToolException thrown by the resumed readMails goes straight to the caller, and the
        // three null arguments give way to the saved fields.
        return this.input.readMails(null, null, null, this);
    }
}
