/*
 * Each call of e builds a fresh instance holding the ConnectionState and boolean it was given and
 * runs its body at once. The body returns a u5.j_2 of the connection followed by the flag as a
 * Boolean. kind only picks the switch branch in e and invokeSuspend, and every branch does the
 * same work.
 */
package app.tasks;

import app.talvalix.text.ConnectionState;

/**
 * Pairs the connection state with a boolean flag; the three kinds behave the same.
 */
public final class TriggerJob extends B5.i_2 implements J5.f_2 {
    public ConnectionState connection;
    public boolean state;
    public final int kind;

    /**
     * arg0 and arg1 go to the superclass unchanged; e always passes 3 for arg0.
     */
    public TriggerJob(final int arg0, final z5.c_2 arg1, final int kind) {
        super(arg0, arg1);
        this.kind = kind;
    }

    @Override
    public final Object e(final Object arg0, final Object arg1, final Object arg2) {
        switch (this.kind) {
            case 0: {
                final ConnectionState task = (ConnectionState) arg0;
                // Casting the Object to boolean unboxes a Boolean, so a null or non-Boolean flag
                // throws here.
                final boolean b = (boolean) arg1;
                final TriggerJob continuation = new TriggerJob(3, (z5.c_2) arg2, 0);
                continuation.connection = task;
                continuation.state = b;
                return continuation.invokeSuspend(u5.z_2.a);
            }
            case 1: {
                final ConnectionState task = (ConnectionState) arg0;
                final boolean b = (boolean) arg1;
                final TriggerJob continuation = new TriggerJob(3, (z5.c_2) arg2, 1);
                continuation.connection = task;
                continuation.state = b;
                return continuation.invokeSuspend(u5.z_2.a);
            }
            // Any kind other than 0 or 1 lands here, and the copy it makes is given kind 2.
            default: {
                final ConnectionState task = (ConnectionState) arg0;
                final boolean b = (boolean) arg1;
                final TriggerJob continuation = new TriggerJob(3, (z5.c_2) arg2, 2);
                continuation.connection = task;
                continuation.state = b;
                return continuation.invokeSuspend(u5.z_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object body) {
        switch (this.kind) {
            case 0: {
                final A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
                a1.d_2.o(body);
                final ConnectionState task = this.connection;
                // The boolean field is boxed to Boolean for the result.
                final Boolean b = this.state;
                return new u5.j_2(task, b);
            }
            case 1: {
                final A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
                a1.d_2.o(body);
                final ConnectionState task = this.connection;
                final Boolean b = this.state;
                return new u5.j_2(task, b);
            }
            // Reached by kind 2, which is the kind every default copy made in e carries.
            default: {
                final A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
                a1.d_2.o(body);
                final ConnectionState task = this.connection;
                final Boolean b = this.state;
                return new u5.j_2(task, b);
            }
        }
    }
}
