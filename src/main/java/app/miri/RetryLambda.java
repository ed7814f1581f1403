/*
 * Adapts AppHelpers.PendingActionHost to a two-argument callback. invoke casts the first argument
 * to N.p_2, unboxes and drops the Integer second argument, and calls PendingActionHost with the
 * stored handler, that N.p_2 and N.d_2.X of flags with bit 0 set.
 */
package app.miri;

import app.core.AppHelpers;

public final class RetryLambda implements I5.e_2 {

    public final int kind;

    public final NativeActionHandler handler;

    public final int flags;

    public RetryLambda(NativeActionHandler nativeActionHandler, int i, int i2) {
        this.kind = i2;
        this.handler = nativeActionHandler;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer2 = (N.p_2) obj;
        ((Integer) obj2).intValue();
        // All three branches make the same call, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                // For flags 0 the value passed to N.d_2.X is 1; for 4 it is 5.
                int iX = N.d_2.X(this.flags | 1);
                NativeActionHandler nativeActionHandler = this.handler;
                AppHelpers.PendingActionHost(nativeActionHandler, composer2, iX);
                return t5.z_2.a;
            case 1:
                int iX2 = N.d_2.X(this.flags | 1);
                NativeActionHandler nativeActionHandler2 = this.handler;
                AppHelpers.PendingActionHost(nativeActionHandler2, composer2, iX2);
                return t5.z_2.a;
            default:
                int iX3 = N.d_2.X(this.flags | 1);
                NativeActionHandler nativeActionHandler3 = this.handler;
                AppHelpers.PendingActionHost(nativeActionHandler3, composer2, iX3);
                return t5.z_2.a;
        }
    }
}
