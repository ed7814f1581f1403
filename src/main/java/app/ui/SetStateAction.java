package app.ui;

/**
 * A tap that stores its code in the state it was built with, so the screen that reads the state
 * shows what the code stands for.
 */
public final class SetStateAction implements I5.a_2 {
    public final N.c0_2 state;
    public final int code;

    public SetStateAction(N.c0_2 state, int code) {
        this.state = state;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Integer.valueOf(this.code));
        return u5.z_2.a;
    }
}
