/*
 * Holds the state of a suspended NativeActionHandler action call and, on resume, records the
 * result and calls the method named below again with null arguments and itself.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TurnContinuation extends ContinuationImpl {
    public final NativeActionHandler host;
    public Object result;
    public String session;
    public NativeActionHandler owner;
    public int label;

    public TurnContinuation(NativeActionHandler nativeActionHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = nativeActionHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.host.runWhatsAppAction(null, null, null, null, this);
    }
}
