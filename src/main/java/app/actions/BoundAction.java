package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;

/**
 * A Function0 that calls a captured Function1 with a captured argument, chosen by kind. Kind 13 is
 * the plan card's option click: it hands the clicked option to the card's select callback.
 */
public final class BoundAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object argument;

    public BoundAction(int kind, Function1 callback, Object argument) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
