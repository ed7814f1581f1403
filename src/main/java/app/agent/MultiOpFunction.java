/*
 * Serves four operations chosen by kind, each reading its two arguments and the target passed at
 * construction. Kind 0 formats a string resource through the runtime's application. Kind 1 starts
 * a call sync after a finished miri_call action. Kind 2 posts an overlay update. Any other kind
 * checks that an element seen during collection belongs to the collecting job, then steps a
 * running count or returns Integer.MIN_VALUE.
 */
package app.agent;

import java.util.Arrays;

import app.agent2.ActionState;
import app.miri.AndroidAutoWatcher;
import app.miri.OverlayUpdate;
import app.miri.SyncRequest;
import app.overlay.OverlayController;

public final class MultiOpFunction implements I5.e_2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                int resId = ((Integer) first).intValue();
                Object[] args = (Object[]) second;
                J5.l_2.e(args, "args");
                // Arrays.copyOf passes a new array with the same length and contents as the format
                // arguments.
                String string = ((AgentRuntime) this.target).application.getString(resId, Arrays.copyOf(args, args.length));
                J5.l_2.d(string, "getString(...)");
                return string;
            }
            case 1: {
                String name = (String) first;
                ActionState actionState = (ActionState) second;
                J5.l_2.e(name, "name");
                J5.l_2.e(actionState, "state");
                // Any other action name, or a state outside COMPLETED and HANDED_OFF, leaves the
                // sync untouched.
                if (name.equals("miri_call") && u5.E.i0(new ActionState[]{ActionState.COMPLETED, ActionState.HANDED_OFF}).contains(actionState)) {
                    ((AndroidAutoWatcher) ((AgentRuntime) this.target).getVoiceProvider().getValue()).tryStartSync(SyncRequest.CALL);
                }
                return t5.z_2.a;
            }
            case 2: {
                int firstValue = ((Integer) first).intValue();
                int secondValue = ((Integer) second).intValue();
                OverlayController overlayController = ((AgentRuntime) this.target).getOverlay();
                overlayController.getClass();
                overlayController.post(new OverlayUpdate(overlayController, firstValue, secondValue, 1));
                return t5.z_2.a;
            }
            default: {
                int count = ((Integer) first).intValue();
                y5.f_2 element = (y5.f_2) second;
                y5.g_2 key = element.getKey();
                // Looks up, in the target's b map, the element stored under the same key as the
                // incoming one.
                y5.f_2 collectElement = (y5.f_2) ((Y5.A_2) this.target).b.get(key);
                int next;
                if (key == U5.y_2.b) {
                    U5.g0_2 collectJob = (U5.g0_2) collectElement;
                    U5.g0_2 emissionJob = (U5.g0_2) element;
                    // Walk up from the emitting job to the collecting job through scope coroutines
                    while (true) {
                        U5.g0_2 parent = null;
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        // The walk stops at the collecting job or at the first job that is not a
                        // Z5.q_2. A missing handle or a null parent ends it with emissionJob null.
                        if (emissionJob == collectJob || !(emissionJob instanceof Z5.q_2)) {
                            break;
                        }
                        U5.p_2 handle = (U5.p_2) U5.s0_2.b.get((Z5.q_2) emissionJob);
                        if (handle != null) {
                            parent = handle.getParent();
                        }
                        emissionJob = parent;
                    }
                    // Any end point other than collectJob throws with the message below. That
                    // includes null when collectJob is set, and any non-null job when collectJob
                    // is null.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // Example: count 2 with a collecting job present returns 3. With collectJob
                    // null, 2 comes back unchanged, which can happen only when the walk also ended
                    // at null.
                    next = collectJob != null ? count + 1 : count;
                } else {
                    // For other keys, an element that is not the same object as the stored one
                    // gives Integer.MIN_VALUE. The same object gives count + 1, for example 4 from
                    // 3.
                    next = element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
                return Integer.valueOf(next);
            }
        }
    }

    /**
     * The expected type of target depends on kind: AgentRuntime for kinds 0 to 2, and a Y5.A_2
     * with a readable b map for the rest.
     */
    public MultiOpFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
