package initializers;

/**
 * The init lambdas of rememberSaveable states (R8-merged; the kind picks the state). Kind 6 is the
 * id of the pending action whose permissions were last requested, kind 7 the id of the action
 * whose permission answer sent it to the sheet (AppHelpers.PendingActionHost); both start empty.
 */
public final class StateInitializer implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
            case 7:
                return runtime.Effects.mutableStateOf(null, app.node.EmptyMarker.DEFAULT_POLICY);
            default:
                throw new IllegalStateException("unknown state initializer " + this.kind);
        }
    }
}
