/*
 * Holds the suspended state of WakeWordSupport.promptExactAlarmPermission. On resume it stores the
 * result, sets label's sign bit and re-enters that method with nulls in place of its arguments.
 */
package app.voice;

import android.content.Context;

public final class StateContinuation extends B5.c_2 {
    public Context context;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        WakeWordSupport support = WakeWordController.support;
        return WakeWordSupport.promptExactAlarmPermission(null, null, this);
    }

    public StateContinuation(z5.c_2 continuation) {
        super(continuation);
    }
}
