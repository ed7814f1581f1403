package app.common;

/**
 * Initial-value provider for a saved flag of the setup screens (the dialog-visible flags of
 * drivingSection, dangerZone and accountSection; tags 15 to 17): a new Boolean state, false.
 */
public final class InitialValue implements J5.a_2 {
    public final int tag;

    public InitialValue(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return N.d_2.O(Boolean.FALSE, N.W_2.f);
    }
}
