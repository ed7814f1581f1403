/*
 * Runs one of two actions chosen by kind. Kind 0 clears one holder's flag and sets the other's.
 * Any other kind passes the second holder's packed value, with both sign bits flipped, to method i
 * of the first holder's value and returns the result.
 */
package app.ui;

public final class StateResetAction implements I5.a_2 {
    public final int kind;
    public final N.b0_2 flagHolder;
    public final N.b0_2 valueHolder;

    public StateResetAction(final N.b0_2 flagHolder, final N.b0_2 valueHolder, final int kind) {
        this.kind = kind;
        this.flagHolder = flagHolder;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The two writes happen in this order, and the branch returns t5.z_2.a.
            case 0: {
                this.flagHolder.setValue(Boolean.FALSE);
                this.valueHolder.setValue(Boolean.TRUE);
                return t5.z_2.a;
            }
            // For example, a packed value of 0x3F800000_40000000 becomes 0xBF800000_C0000000; only
            // bits 31 and 63 change.
            default: {
                // Flipping both sign bits negates the packed offset
                return ((f0.d_2) this.flagHolder.getValue()).i(((f0.c_2) this.valueHolder.getValue()).a ^ 0x8000000080000000L);
            }
        }
    }
}
