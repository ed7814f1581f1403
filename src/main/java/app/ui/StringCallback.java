/*
 * Zero-argument callback that passes a captured string to a captured one-argument action and
 * returns Unit.
 */
package app.ui;

public final class StringCallback implements kotlin.jvm.functions.Function0 {
    public final String argument;
    public final kotlin.jvm.functions.Function1 action;
    public final int kind;

    public StringCallback(int kind, String argument, kotlin.jvm.functions.Function1 action) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // All six branches, default included, make the same call, so the outcome does not depend
        // on kind. The action's return value is dropped, and a null argument is passed through as
        // it is.
        switch (kind) {
            case 0:
                action.invoke(argument);
                return kotlin.Unit.INSTANCE;
            case 1:
                action.invoke(argument);
                return kotlin.Unit.INSTANCE;
            case 2:
                action.invoke(argument);
                return kotlin.Unit.INSTANCE;
            case 3:
                action.invoke(argument);
                return kotlin.Unit.INSTANCE;
            case 4:
                action.invoke(argument);
                return kotlin.Unit.INSTANCE;
            default:
                action.invoke(argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
