/*
 * Groups many small UI and focus callbacks in one class. The constructor forwards its first six
 * arguments to the J5.j_2 superclass and keeps the last one as a kind, and invoke casts the stored
 * receiver this.b to whatever type that kind needs before acting on it. Kinds 0 and 2 react to
 * voice and dictation controls on a MainActivity and check the record-audio permission before
 * starting anything; kind 4 queues a showcase job only for a session id that the runtime's
 * active-session collection accepts. Kind 8 walks three hash sets of pending focus nodes held by
 * an e0.e_2 manager in a fixed order (properties, then events, then targets), so targets reached
 * in the first two passes are handled in the third, and it fails with an "Unprocessed" message if
 * any final check on a set fails. The other kinds are short calls on the receiver.
 */
package app.agent;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import dev.dalmedor.app.MainActivity;

import app.agent2.PlaybackState2;
import app.agent2.RunState;
import app.agent2.VoiceState;
import app.voice.RoutineScheduler;
import app.util.Binding;
import app.audio.SpeechRecognizerController;
import app.voice.DictationState;
import agent.phone.task.WhatsAppController;

public final class FocusAction extends J5.j_2 implements I5.a_2 {
    /**
     * Chooses the branch in invoke; any value not listed falls to the default, which calls w() on
     * a y0.t_2 receiver.
     */
    public final int kind;

    /**
     * The argument order is rearranged: the superclass gets i, i2, cls, obj, str and str2 in that
     * order, while i3 is kept only here as the kind.
     */
    public FocusAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        e0.r_2 inactive = e0.r_2.Inactive;
        t5.z_2 unit = t5.z_2.a;
        // Each branch casts this receiver to its own expected type, so an instance built with a
        // receiver of another type fails with a ClassCastException when invoked.
        Object receiver = this.b;
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) receiver;
                int stable = 0;
                // A busy voice session starts a new conversation at once, with no permission check
                // and no service start.
                if (((VoiceState) activity.getViewModel().appContainer.voiceSession.getState().getValue()).isBusy()) {
                    activity.getViewModel().startNewConversation();
                } else if (a1.a_2.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                    // The agent service is started before the conversation, so the conversation
                    // begins with the service already requested.
                    activity.startAgentService();
                    activity.getViewModel().startNewConversation();
                } else {
                    // Without the permission, nothing is started here; only the permission request
                    // is launched.
                    activity.getRecordAudioPermission().launch("android.permission.RECORD_AUDIO", null);
                }
                return unit;
            }
            case 1: {
                MainViewModel agentViewModel = (MainViewModel) receiver;
                AgentRuntime appContainer = agentViewModel.appContainer;
                // A paused voice phase is resumed through a job in the view model's scope; in any
                // other phase the button toggles mute instead.
                if (((VoiceState) appContainer.voiceSession.getState().getValue()).phase == PlaybackState2.PAUSED) {
                    agentViewModel.launchInScope(new ResumeVoiceJob(agentViewModel, null));
                } else {
                    Binding voiceSession = appContainer.voiceSession;
                    // Reads the current muted value and sets its opposite, for example false
                    // becomes true.
                    voiceSession.setMuted(!(Boolean) voiceSession.getMuted().getValue());
                }
                return unit;
            }
            case 2: {
                MainActivity activity = (MainActivity) receiver;
                int stable = 0;
                // Active dictation is stopped; otherwise the branch either dismisses the banner or
                // asks for the microphone permission.
                if (((DictationState) ((X5.V_2) activity.getViewModel().appContainer.getSpeech().stateFlow).getValue()).isActive()) {
                    app.audio.SpeechRecognizerController audioFocus = activity.getViewModel().appContainer.getSpeech();
                    // The stop call with false is wrapped in a lambda and passed to
                    // runOnMainThread rather than called directly.
                    audioFocus.runOnMainThread(() -> { audioFocus.stop(false); return unit; });
                } else if (a1.a_2.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                    // When no dictation is running and the permission is granted, the only effect
                    // is dismissing the banner.
                    activity.getViewModel().dismissBanner();
                } else {
                    activity.getSinglePermission().launch("android.permission.RECORD_AUDIO", null);
                }
                return unit;
            }
            case 3:
                return ((RoutineScheduler) receiver).exactTiming();
            case 4: {
                AgentRuntime agentRuntime = (AgentRuntime) receiver;
                // A chat turn runs outside the run coordinator: the chat whose turn runs is the session then.
                String str = agentRuntime.chatSessions().getActiveThreadId();
                // The run state's session id is used only when no chat thread is active.
                if (str == null) str = agentRuntime.getRunCoordinator().getRunState().getValue().getSessionId();
                // The add call works as a guard: the job is created only when the id is non-null
                // and add returns true, so a second call with an id that add rejects queues
                // nothing.
                if (str != null && agentRuntime.getActiveSessions().add(str)) {
                    ShowcaseCreateJob createJob = new ShowcaseCreateJob(agentRuntime, str, null);
                    U5.D_2.y(agentRuntime.scope, null, null, createJob, 3);
                }
                return unit;
            }
            case 5:
                return ((WhatsAppController) receiver).grantedPermissions();
            case 6:
            // Kinds 6 and 7 share the same single call on a b.B_2 receiver.
            case 7:
                ((b.B_2) receiver).e();
                return unit;
            case 8: {
                // The manager supplies four sets: e holds pending properties nodes, d pending
                // event nodes, c pending targets and f targets marked by the event pass.
                e0.e_2 manager = (e0.e_2) receiver;
                j.F propertiesNodes = manager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a;
                // Index of the last metadata word that is scanned; with a metadata array of length
                // 2 only word 0 is read.
                int propertiesLast = propertiesMetadata.length - 2;
                j.F targetNodes = manager.c;
                // Each metadata word holds eight slot bytes; a byte below 0x80 marks an occupied slot.
                if (propertiesLast >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // A byte sets bit 7 of the mask result only when its own top bit is set
                        // and its lowest bit is clear. The right-hand constant equals
                        // 0x8080808080808080, so a word is skipped only when all eight bytes match
                        // that pattern, and any occupied slot makes the word be scanned.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Words before the last give 8 slots; for the last word group -
                            // propertiesLast is 0, ~0 >>> 31 is 1, and only 7 slots are read. For
                            // example, with propertiesLast 0, group 0 gives 7.
                            int groupSize = 8 - (~(group - propertiesLast) >>> 31);
                            for (int slot = 0; slot < groupSize; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    // Element index is group times 8 plus slot; for example, group
                                    // 2 slot 3 reads element 19.
                                    Z.p_2 node = (Z.p_2) (e0.m_2) propertiesElements[(group << 3) + slot];
                                    Z.p_2 current = node.a;
                                    // Only properties nodes whose node.a is attached (t true) are
                                    // walked; detached ones are skipped.
                                    if (current.t) {
                                        // The stack is allocated lazily, only once some delegating
                                        // node has more than one matching child.
                                        P.d_2 stack = null;
                                        while (current != null) {
                                            if (current instanceof e0.s_2) {
                                                // Every e0.s_2 reached from this properties node is
                                                // added to targetNodes, which the later passes read.
                                                targetNodes.a((e0.s_2) current);
                                            } else if ((current.c & 0x400) != 0 && current instanceof x0.n_2) {
                                                Z.p_2 child = ((x0.n_2) current).v;
                                                int found = 0;
                                                for (; child != null; child = child.f) {
                                                    if ((child.c & 0x400) != 0) {
                                                        // The first matching child replaces current, so a
                                                        // single match continues without the stack. A second
                                                        // match pushes the held node and then each further
                                                        // child onto the stack.
                                                        if (++found == 1) {
                                                            current = child;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new P.d_2(new Z.p_2[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.b(current);
                                                                current = null;
                                                            }
                                                            stack.b(child);
                                                        }
                                                    }
                                                }
                                                // With exactly one match the loop goes straight on
                                                // with that child; with zero or several it falls
                                                // through to take the next node from the stack.
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            // The walk continues with whatever x0.f_2.f returns
                                            // for the stack and ends once that is null.
                                            current = x0.f_2.f(stack);
                                        }
                                        Z.p_2 root = node.a;
                                        // The root is read again from node.a and must still be
                                        // attached, or an IllegalStateException with this message
                                        // is thrown.
                                        if (!root.t) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        P.d_2 branches = new P.d_2(new Z.p_2[16]);
                                        // The traversal is seeded with root.f when it is present;
                                        // otherwise root and the stack are passed to x0.f_2.b.
                                        Z.p_2 first = root.f;
                                        if (first == null) {
                                            x0.f_2.b(branches, root);
                                        } else {
                                            branches.b(first);
                                        }
                                        while (branches.m()) {
                                            // Entries are popped from the top, index c - 1, so the
                                            // traversal is depth-first.
                                            Z.p_2 branch = (Z.p_2) branches.o(branches.c - 1);
                                            // A branch whose d lacks the 0x400 bit is not walked;
                                            // it is handed to x0.f_2.b with the stack, and the
                                            // loop goes on.
                                            if ((branch.d & 0x400) == 0) {
                                                x0.f_2.b(branches, branch);
                                                continue;
                                            }
                                            // Follows the f chain to the first node whose c has
                                            // the bit, walks it with the same delegate logic as
                                            // above, then breaks, so later siblings in this chain
                                            // are not visited by this loop.
                                            for (; branch != null; branch = branch.f) {
                                                if ((branch.c & 0x400) != 0) {
                                                    P.d_2 nested = null;
                                                    while (branch != null) {
                                                        if (branch instanceof e0.s_2) {
                                                            targetNodes.a((e0.s_2) branch);
                                                        } else if ((branch.c & 0x400) != 0 && branch instanceof x0.n_2) {
                                                            Z.p_2 child = ((x0.n_2) branch).v;
                                                            int found = 0;
                                                            for (; child != null; child = child.f) {
                                                                if ((child.c & 0x400) != 0) {
                                                                    if (++found == 1) {
                                                                        branch = child;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new P.d_2(new Z.p_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        nested.b(child);
                                                                    }
                                                                }
                                                            }
                                                            if (found == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = x0.f_2.f(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLast) {
                            break;
                        }
                        group++;
                    }
                }
                // The properties set is processed completely before any event node is read, so
                // targetNodes holds everything reached from properties when the event pass tests
                // membership.
                propertiesNodes.b();
                j.F eventNodes = manager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a;
                int eventLast = eventMetadata.length - 2;
                j.F changedTargets = manager.f;
                if (eventLast >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int groupSize = 8 - (~(group - eventLast) >>> 31);
                            for (int slot = 0; slot < groupSize; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    e0.c_2 eventNode = (e0.c_2) eventElements[(group << 3) + slot];
                                    Z.p_2 eventModifier = (Z.p_2) eventNode;
                                    Z.p_2 current = eventModifier.a;
                                    // An event node whose modifier is detached gets the Inactive
                                    // state directly and is not walked.
                                    if (!current.t) {
                                        eventNode.S(inactive);
                                    } else {
                                        e0.s_2 lastTarget = null;
                                        P.d_2 stack = null;
                                        // Stays 1 while no attached target is itself pending, so the event node is updated here.
                                        int updateHere = 1;
                                        // Becomes 1 as soon as a second target is met, since
                                        // lastTarget is already non-null by then.
                                        int severalTargets = 0;
                                        while (current != null) {
                                            if (current instanceof e0.s_2) {
                                                e0.s_2 target = (e0.s_2) current;
                                                if (lastTarget != null) {
                                                    severalTargets = 1;
                                                }
                                                // A target that targetNodes.c reports is moved into
                                                // changedTargets for the target pass, and this event
                                                // node is left to be updated there.
                                                if (targetNodes.c(target)) {
                                                    changedTargets.a(target);
                                                    updateHere = 0;
                                                }
                                                // lastTarget ends as the last target met in walk
                                                // order, which supplies the state when exactly one
                                                // target was found.
                                                lastTarget = target;
                                            } else if ((current.c & 0x400) != 0 && current instanceof x0.n_2) {
                                                Z.p_2 child = ((x0.n_2) current).v;
                                                int found = 0;
                                                for (; child != null; child = child.f) {
                                                    if ((child.c & 0x400) != 0) {
                                                        if (++found == 1) {
                                                            current = child;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new P.d_2(new Z.p_2[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.b(current);
                                                                current = null;
                                                            }
                                                            stack.b(child);
                                                        }
                                                    }
                                                }
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            // Same continuation as in the properties pass; the
                                            // walk stops once x0.f_2.f returns null.
                                            current = x0.f_2.f(stack);
                                        }
                                        Z.p_2 root = eventModifier.a;
                                        if (!root.t) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        P.d_2 branches = new P.d_2(new Z.p_2[16]);
                                        Z.p_2 first = root.f;
                                        if (first == null) {
                                            x0.f_2.b(branches, root);
                                        } else {
                                            branches.b(first);
                                        }
                                        while (branches.m()) {
                                            Z.p_2 branch = (Z.p_2) branches.o(branches.c - 1);
                                            // Same rule as the properties pass: a branch without
                                            // the 0x400 bit in d is expanded with x0.f_2.b instead
                                            // of walked.
                                            if ((branch.d & 0x400) == 0) {
                                                x0.f_2.b(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.f) {
                                                    if ((branch.c & 0x400) != 0) {
                                                        P.d_2 nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof e0.s_2) {
                                                                e0.s_2 target = (e0.s_2) branch;
                                                                if (lastTarget != null) {
                                                                    severalTargets = 1;
                                                                }
                                                                // Same membership test as above, so a pending target
                                                                // reached through a child also defers this event
                                                                // node.
                                                                if (targetNodes.c(target)) {
                                                                    changedTargets.a(target);
                                                                    updateHere = 0;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.c & 0x400) != 0 && branch instanceof x0.n_2) {
                                                                Z.p_2 child = ((x0.n_2) branch).v;
                                                                int found = 0;
                                                                for (; child != null; child = child.f) {
                                                                    if ((child.c & 0x400) != 0) {
                                                                        if (++found == 1) {
                                                                            branch = child;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new P.d_2(new Z.p_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.b(child);
                                                                        }
                                                                    }
                                                                }
                                                                if (found == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = x0.f_2.f(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (updateHere != 0) {
                                            // Chooses the state for the event node: with no
                                            // targets it is Inactive, with exactly one it is that
                                            // target's P0(), and with two or more it comes from
                                            // e0.d_2.o(eventNode).
                                            eventNode.S(severalTargets != 0 ? e0.d_2.o(eventNode) : lastTarget != null ? lastTarget.P0() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (group == eventLast) {
                            break;
                        }
                        group++;
                    }
                }
                // The event set is finished before the target pass, so changedTargets is complete
                // when that pass reads it.
                eventNodes.b();
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a;
                int targetLast = targetMetadata.length - 2;
                if (targetLast >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int groupSize = 8 - (~(group - targetLast) >>> 31);
                            for (int slot = 0; slot < groupSize; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    e0.s_2 focusTarget = (e0.s_2) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped, so they get neither S0 nor A.
                                    if (focusTarget.t) {
                                        // The state is captured before S0 so that a change made by
                                        // S0 can be detected.
                                        e0.r_2 previousState = focusTarget.P0();
                                        focusTarget.S0();
                                        // A is called when S0 changed the state, or when the event
                                        // pass recorded this target. For example, a target whose
                                        // state stays the same still gets A if it sits in
                                        // changedTargets.
                                        if (previousState != focusTarget.P0() || changedTargets.c(focusTarget)) {
                                            e0.d_2.A(focusTarget);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (group == targetLast) {
                            break;
                        }
                        group++;
                    }
                }
                // changedTargets is passed to b together with targetNodes, so its entries only
                // serve this call.
                targetNodes.b();
                changedTargets.b();
                // The manager's callback b runs only after all three passes have finished.
                manager.b.invoke();
                // Each set must pass its g() check here; otherwise Z4.C0_2.y is called with the
                // message and the next line throws.
                if (!propertiesNodes.g()) {
                    Z4.C0_2.y("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    Z4.C0_2.y("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    Z4.C0_2.y("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            case 9: {
                androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2) receiver;
                // The callback c runs only when the state read through f equals Inactive; any
                // other state leaves it untouched.
                if (focusNode.f.P0() == inactive) {
                    focusNode.c.invoke();
                }
                return unit;
            }
            case 10: {
                View view = (View) receiver;
                // B0.g_2.a is called on the view with 1 before the capture session is read.
                B0.g_2.a(view, 1);
                ContentCaptureSession session = B0.f_2.a(view);
                // A view with no content-capture session yields null; otherwise the session and
                // the view are wrapped together.
                return session == null ? null : new B0.d_2(session, view);
            }
            case 11: {
                y0.t_2 composeView = (y0.t_2) receiver;
                // hasFocus is true when the view or one of its descendants holds focus, so focus
                // inside a child is cleared too.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                return unit;
            }
            default:
                // Default branch for every kind not listed above.
                return ((y0.t_2) receiver).w();
        }
    }
}
