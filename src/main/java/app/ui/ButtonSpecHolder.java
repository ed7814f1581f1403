/*
 * Turns an approval button press into a callback call that passes the approval's requestId and a
 * Boolean fixed by kind.
 */
package app.ui;

import app.agent2.Approval;

public final class ButtonSpecHolder implements I5.a_2 {
    public final int kind;
    public final I5.e_2 callback;
    public final Approval approval;

    public ButtonSpecHolder(I5.e_2 callback, Approval approval, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.approval = approval;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 sends FALSE; every other value, including negative ones, sends TRUE.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.approval.requestId, Boolean.FALSE);
                return t5.z_2.a;
            default:
                this.callback.invoke(this.approval.requestId, Boolean.TRUE);
                return t5.z_2.a;
        }
    }
}
