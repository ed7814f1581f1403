/*
 * Keeps the suspended state of BrowserSession.run between resumptions. The saved fields hold
 * values needed across a suspension, and state tracks progress. invokeSuspend stores the resumed
 * result, sets the sign bit of state and calls run again with this object.
 */
package app.agent;

import app.talvalix.text.ConnectionRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public BrowserSession agent;
    public Object savedD;
    public Object savedE;
    public Object savedF;
    public Object savedN;
    public Object savedO;
    public Object savedP;
    public Object savedR;
    public long savedS;
    public long savedT;
    public Object savedResult;
    public int state;
    public final BrowserSession consumer;
    public ConnectionRequest request;
    public e6.a_2 flow;
    public String savedQ;
    public int savedU;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.savedResult = result;
        this.state |= Integer.MIN_VALUE;
        return this.consumer.run(null, this);
    }

    public RunContinuation(final BrowserSession consumer, final ContinuationImpl completion) {
        super(completion);
        this.consumer = consumer;
    }
}
