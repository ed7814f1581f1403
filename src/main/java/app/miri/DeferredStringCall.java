/*
 * Holds a one-argument callback and an ActionChoice, and on invoke passes the choice's id to the
 * callback, reading id at that moment rather than at construction.
 */
package app.miri;

import app.agent2.ActionChoice;

public final class DeferredStringCall implements I5.a_2 {

    public final int kind;

    public final I5.c_2 callback;

    public final ActionChoice holder;

    public DeferredStringCall(I5.c_2 function1, ActionChoice actionChoice, int i) {
        this.kind = i;
        this.callback = function1;
        this.holder = actionChoice;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.holder.id);
                return t5.z_2.a;
            default:
                this.callback.invoke(this.holder.id);
                return t5.z_2.a;
        }
    }
}
