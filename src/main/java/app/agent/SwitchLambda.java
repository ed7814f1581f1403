package app.agent;

/**
 * A small state read under one class, picked by kind. Kind 10: the drawer state's current value
 * (DrawerState.currentValue), the block CollectFlowJob turns into a snapshot flow.
 */
public final class SwitchLambda implements I5.a_2 {
    public final Object target;
    public final int kind;

    public SwitchLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return ((K.E0_2) this.target).currentValue;
            default:
                throw new IllegalStateException("SwitchLambda kind " + this.kind);
        }
    }
}
