/*
 * Calls a stored one-argument callback with a fixed value picked by kind: SetupStep.ACCOUNT for 0,
 * false for 1 and true for any other kind. It returns Unit each time.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConstantCallback implements I5.a_2 {

    public final int kind;
    public final Function1 callback;

    public ConstantCallback(final int kind, final Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, negative values included, takes the true branch.
        switch (this.kind) {
            case 0: {
                this.callback.invoke(SetupStep.ACCOUNT);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
