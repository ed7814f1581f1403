/*
 * Holds one registration of a block with its StateMachine owner, together with the cancel and
 * completion callbacks, state tag and flow that belong to it. dispose releases the stored handle
 * according to its runtime type.
 */
package coroutines;

import K5.j_2;

import V5.O_2;
import V5.s0_2;

import a6.r_2;

import Z1.g_2;

import J5.f_2;

import kotlin.Function;

public final class SubscriptionHolder {
    public final StateMachine owner;
    public final s0_2 root;
    public final j_2 block;
    public final f_2 onCancel;
    public final g_2 stateTag;
    public final Function flow;
    public final f_2 completion;
    /**
     * Stays -1 until something assigns it; dispose passes it unchanged to r_2.h.
     */
    public int index = -1;
    public Object handle;

    public SubscriptionHolder(StateMachine stateMachine, s0_2 root,
                              f_2 block,
                              f_2 onCancel,
                              g_2 stateTag,
                              Function flow,
                              f_2 completion) {
        this.owner = stateMachine;
        this.root = root;
        // The cast narrows block to j_2, so an argument that is not a j_2 throws
        // ClassCastException in the constructor.
        this.block = (j_2) block;
        this.onCancel = onCancel;
        this.stateTag = stateTag;
        this.flow = flow;
        this.completion = completion;
    }

    // Releases whatever registration handle is stored: a segment slot or a disposable handle.
    public final void dispose() {
        Object handle = this.handle;

        // A null handle, or a handle of any other type, fails both checks, so dispose does
        // nothing; calling dispose again repeats the release.
        if (handle instanceof r_2) {
            ((r_2) handle).h(this.index, this.owner.context);
        } else if (handle instanceof O_2) {
            ((O_2) handle).dispose();
        }
    }

}
