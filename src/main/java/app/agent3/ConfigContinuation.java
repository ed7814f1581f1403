/*
 * Saves the state of the static BrowserClient.loadConfig between suspension points: a client, a
 * string, a PageSnapshot and the resumed value.
 */
package app.agent3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public BrowserClient method;
    public Object value;
    public String result;
    public PageSnapshot key;
    public int time;

    public ConfigContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // The int named time serves as the flags word: its sign bit marks the resume before
        // loadConfig is re-entered.
        this.time |= Integer.MIN_VALUE;
        return BrowserClient.loadConfig(null, null, null, null, null, this);
    }
}
