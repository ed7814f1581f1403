/*
 * Click handler over a Boolean state; variant 19 flips the state (the numbers header's image
 * toggle). Other variants are kept as the caller gives them and flip it the same way.
 */
package app.ui;

public final class f2_2 implements J5.a_2 {
    public final N.c0_2 state;
    public final int variant;

    public f2_2(N.c0_2 state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return u5.z_2.a;
    }
}
