/*
 * Flow collector that flips a shared Boolean state. For each triple of requested, expanded and
 * suppressed, it sets the state to !expanded only when requested is true and suppressed is false.
 * Any other triple leaves the state unchanged, and a null element fails on unboxing.
 */
package app.ui;

public final class ExpandedStateCollector implements Y5.g_2 {

    public final N.c0_2 expandedState;

    public ExpandedStateCollector(N.c0_2 expandedState) {
        this.expandedState = expandedState;
    }

    @Override
    public final Object b(Object value, z5.c_2 continuation) {
        u5.p_2 triple = (u5.p_2) value;
        boolean requested = (Boolean) triple.a;
        boolean expanded = (Boolean) triple.b;
        boolean suppressed = (Boolean) triple.c;
        if (requested && !suppressed) {
            Boolean toggled = !expanded;
            expandedState.setValue(toggled);
        }

        return u5.z_2.a;
    }
}
