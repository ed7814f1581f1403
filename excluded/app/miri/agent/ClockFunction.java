/*
 * Wraps System.currentTimeMillis as a zero-argument function object. Its invoke returns the
 * current epoch time in milliseconds, boxed as a Long.
 */
package app.miri.agent;

import J5.j_2;

import I5.a_2;

public final class ClockFunction extends j_2 implements a_2 {
    public static final ClockFunction clock = new ClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
