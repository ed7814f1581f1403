/*
 * Holds the state of a suspended AccountSwitcher.switchAccount call in its public fields. On
 * resume, invokeSuspend stores the result, sets the sign bit of label, and calls switchAccount
 * again with null arguments and this object, returning whatever that call returns.
 */
package app.agent2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public AccountSwitcher L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public AccountSwitchState L$4;
    public Object result;
    public int label;
    public final AccountSwitcher this$0;

    public RetryContinuation(AccountSwitcher accountSwitcher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountSwitcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object rootSwitch = this.this$0.switchAccount(null, null, this);
        return rootSwitch;
    }
}
