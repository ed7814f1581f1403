package agent.a11y;

/**
 * A no-argument callback picked by kind. Kind 14 is a click handler that does nothing (the image
 * preview gives it to the image so that a tap on the image does not reach the backdrop behind it);
 * kind 23 makes the initial value of a remembered expand flag: a state holding false.
 */
public final class ConstantProvider implements I5.a_2 {
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                return t5.z_2.a;
            case 23:
                return N.d_2.M(Boolean.FALSE, N.V_2.f);
            default:
                throw new IllegalStateException("ConstantProvider kind " + this.kind);
        }
    }
}
