package app.ui;

/**
 * Click handler that opens a fixed setup step through the step callback: kind 0 the background
 * start step (vendor help card), 1 the routines step (after the profile), 2 the account step
 * (account header).
 */
public final class StepCallback implements J5.a_2 {
    public final int kind;
    public final J5.c_2 onStep;

    public StepCallback(int kind, J5.c_2 onStep) {
        this.kind = kind;
        this.onStep = onStep;
    }

    @Override
    public final Object invoke() {
        SetupStep step;
        switch (this.kind) {
            case 0:
                step = SetupStep.BACKGROUND_START;
                break;
            case 1:
                step = SetupStep.ROUTINES;
                break;
            default:
                step = SetupStep.ACCOUNT;
                break;
        }
        this.onStep.invoke(step);
        return u5.z_2.a;
    }
}
