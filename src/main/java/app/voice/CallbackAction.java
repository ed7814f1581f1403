/*
 * Single-argument callback whose action depends on kind: kind 0 cancels a RealCall target, kind 1
 * resumes a target with u5.z_2.a, and any other kind writes a Boolean into a ui.StateHolder.
 */
package app.voice;

import okhttp3.internal.connection.RealCall;

public final class CallbackAction implements J5.c_2 {
    public final int kind; // 0=cancel-call, 1=resume-cancellable-continuation, 2=set-boolean-holder
    public Object target;

    public CallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The no-argument form uses kind 2 with a null target, so invoke only reads the Boolean and
     * changes nothing until a target is assigned.
     */
    public CallbackAction() {
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) o;
                ((RealCall) target).cancel();
                return u5.z_2.a;
            }
            case 1: {
                Throwable error = (Throwable) o;
                u5.z_2 unit = u5.z_2.a;
                ((V5.m_2) target).resumeWith(unit);
                return unit;
            }
            default: {
                // The argument is unboxed, so it must be a non-null Boolean; a null holder is
                // skipped.
                boolean flag = (Boolean) o;
                ui.StateHolder holder = (ui.StateHolder) target;
                if (holder != null) holder.checked = flag;
                return u5.z_2.a;
            }
        }
    }
}
