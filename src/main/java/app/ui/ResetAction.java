/*
 * Zero-argument action that resets a piece of UI state and then runs a callback, with the reset
 * chosen by action. Case 0 stores false, cases 1 to 4 call ModelSheetKt.setExpanded with false,
 * and any other value stores null. The callback runs after the state change in every case.
 */
package app.ui;

public final class ResetAction implements I5.a_2 {
    public final int action;
    public final I5.a_2 callback;
    public final N.b0_2 state;

    public ResetAction(I5.a_2 onSelect, N.b0_2 mutableState, int i) {
        this.action = i;
        this.callback = onSelect;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Cases 1 to 4 behave identically and differ only in the id the caller passed.
        switch (this.action) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return t5.z_2.a;
            case 1:
                ModelSheetKt.setExpanded(this.state, false);
                this.callback.invoke();
                return t5.z_2.a;
            case 2:
                ModelSheetKt.setExpanded(this.state, false);
                this.callback.invoke();
                return t5.z_2.a;
            case 3:
                ModelSheetKt.setExpanded(this.state, false);
                this.callback.invoke();
                return t5.z_2.a;
            case 4:
                ModelSheetKt.setExpanded(this.state, false);
                this.callback.invoke();
                return t5.z_2.a;
            default:
                // Stores null rather than false, so the state must accept null for ids outside 0
                // to 4.
                this.state.setValue(null);
                this.callback.invoke();
                return t5.z_2.a;
        }
    }
}
