/*
 * Holds two N.c0_2 state holders and, on invoke, either sets a pair of boolean flags or passes a
 * bit-adjusted packed value from one holder to a method of the other holder's value.
 */
package app.ui;

/**
 * Click action with variants chosen by `mode`:
 * - 0: sets the first state to false and the second to true.
 * - 1 and other values: applies the first state's value to the second state's
 *   packed value with both sign bits flipped.
 */
public final class FlagToggleAction implements J5.a_2 {
    public final int mode;
    public final N.c0_2 flagState;
    public final N.c0_2 otherState;

    public FlagToggleAction(N.c0_2 flagState, N.c0_2 otherState, int mode) {
        this.mode = mode;
        this.flagState = flagState;
        this.otherState = otherState;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                this.flagState.setValue(Boolean.FALSE);
                otherState.setValue(Boolean.TRUE);
                return u5.z_2.a;
            }
            case 1: {
                // The XOR flips bit 63 and bit 31, so 0x0000000100000002 becomes
                // 0x8000000180000002. The result of num.i is returned instead of u5.z_2.a.
                f0.d_2 num = (f0.d_2) this.flagState.getValue();
                return num.i(((f0.c_2) otherState.getValue()).a ^ 0x8000000080000000L);
            }
            default: {
                f0.d_2 num = (f0.d_2) this.flagState.getValue();
                return num.i(((f0.c_2) otherState.getValue()).a ^ 0x8000000080000000L);
            }
        }
    }
}
