/*
 * Carries the suspended state of AgentTasks.start. invokeSuspend saves the resumed result, sets
 * the sign bit of state and re-enters start with consumer, null arguments and this object.
 */
package app.agent;

import app.talvalix.text.WebTaskResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class StartContinuation extends ContinuationImpl {
    public Function2 block;
    public File file;
    public V5.s_2 channel;
    public Object result;
    public int state;
    public WebTaskResult source;
    public TaskTracker tracker;
    public final AgentTasks consumer;
    public AgentTasks session;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return AgentTasks.start(consumer, null, null, null, null, null, this);
    }

    public StartContinuation(final AgentTasks consumer, final ContinuationImpl completion) {
        super(completion);
        this.consumer = consumer;
    }
}
