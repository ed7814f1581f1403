/*
 * Routes incoming values to one of three handlers chosen by kind at construction. Kind 0 takes
 * agent events: a user transcript bumps the run coordinator's pending count, and a user transcript
 * on the current voice thread has any leading wake word dropped and may trigger an end-call
 * confirmation. Kind 1 takes run events: when a turn finishes it releases the contact pick and
 * choice pick held for that turn, each under its owner's lock. Any other kind reads a Boolean and
 * starts the agent foreground service when it is true.
 */
package app.agent;

import android.content.Intent;
import app.miri.ChoicePick;
import app.miri.ChoiceTool;
import app.voice.ContactPickRequest;
import app.miri.NativeActionHandler;
import app.miri.VoiceCommandPhrases;
import app.miri.VoiceTools;
import app.agent2.AgentEvent;
import app.session.RunEvent;
import app.agent2.Started;
import app.agent2.TranscriptDone;
import app.agent2.TurnFinished;
import app.agent2.VoiceState;
import dev.dalmedor.app.AgentService;
import java.util.Iterator;

/**
 * Each instance serves a single branch of c, fixed by kind; agent supplies all the state that
 * branch reads and changes.
 */
public final class SessionEventHandler implements X5.g_2 {
    public final int kind;
    public final AgentRuntime agent;

    public SessionEventHandler(AgentRuntime agentController, int i) {
        this.kind = i;
        this.agent = agentController;
    }

    /**
     * Kind is always 2 here, which falls to the default branch, so instances built this way only
     * handle Boolean values.
     */
    public SessionEventHandler(U5.B_2 coroutineScope, AgentRuntime agentController) {
        // the scope is not kept
        this.kind = 2;
        this.agent = agentController;
    }

    @Override // X5.g_2
    public final Object c(Object obj, y5.c_2 continuation2) {
        String str;
        switch (this.kind) {
            case 0:
                AgentEvent agentEvent = (AgentEvent) obj;
                boolean z = agentEvent instanceof Started;
                boolean z2 = agentEvent instanceof TranscriptDone;
                AgentRuntime agentController = this.agent;
                // Counting happens before the thread check, so a user transcript is counted even
                // when it belongs to a thread other than the current voice session.
                if (z2) {
                    TranscriptDone transcriptDone = (TranscriptDone) agentEvent;
                    if (transcriptDone.role.equalsIgnoreCase("user") && !R5.p_2.g0(transcriptDone.text)) {
                        app.core.RunCoordinator queueProcessor = agentController.runCoordinator;
                        // A missing run coordinator ends this branch with an exception, because
                        // throw null raises NullPointerException.
                        if (queueProcessor == null) {
                            J5.l_2.j("runCoordinator");
                            throw null;
                        }
                        queueProcessor.pendingCount.incrementAndGet();
                    }
                }
                if (z2) {
                    TranscriptDone transcriptDone2 = (TranscriptDone) agentEvent;
                    // Transcripts from any thread other than the one in the current voice state
                    // are ignored for command matching.
                    if (transcriptDone2.role.equalsIgnoreCase("user") && J5.l_2.a(transcriptDone2.threadId, ((VoiceState) ((X5.V_2) agentController.voiceSession.stateHolder.flow).getValue()).threadId)) {
                        VoiceTools voiceTools = (VoiceTools) agentController.voiceTools.getValue();
                        voiceTools.getClass();
                        String str2 = transcriptDone2.text;
                        J5.l_2.e(str2, "text");
                        String normalizePhrase = VoiceCommandPhrases.normalizePhrase(str2);
                        // The first wake word that matches wins, so the order of wakeWords decides
                        // which one is stripped; str stays null when none match.
                        Iterator it = VoiceCommandPhrases.wakeWords.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                str = null;
                                break;
                            }
                            Object next = it.next();
                            if (R5.w_2.P(normalizePhrase, ((String) next) + " ", false)) {
                                str = (String) next;
                                break;
                            }
                        }
                        String str3 = str;
                        if (str3 != null) {
                            // Matching and stripping both use the wake word plus a space. The null
                            // check keeps the normalized phrase if the derived result is null.
                            String trim = R5.p_2.E0(R5.p_2.n0(normalizePhrase, str3 + " ")).toString();
                            if (trim != null) {
                                normalizePhrase = trim;
                            }
                        }
                        // This is an exact set lookup, so an end phrase followed by extra words
                        // does not match. voiceActive is only invoked after the phrase has
                        // matched.
                        if (VoiceCommandPhrases.endCallPhrases.contains(normalizePhrase) && ((Boolean) voiceTools.voiceActive.invoke()).booleanValue()) {
                            voiceTools.confirmEnd.invoke(Boolean.TRUE);
                        }
                    }
                }
                return t5.z_2.a;
            case 1:
                RunEvent runEvent = (RunEvent) obj;
                if (runEvent instanceof TurnFinished) {
                    NativeActionHandler nativeActionHandler = this.agent.interaction;
                    TurnFinished turnFinished = (TurnFinished) runEvent;
                    String str4 = turnFinished.turnId;
                    // Holding the handler's lock makes the check and the clear of pendingChoice
                    // one step for any other code that uses the same lock.
                    synchronized (nativeActionHandler.lock) {
                        t5.j_2 pair = nativeActionHandler.pendingChoice;
                        if (pair != null) {
                            ContactPickRequest contactPick = (ContactPickRequest) pair.a;
                            String str5 = (String) pair.b;
                            // A pending choice with no turn id is released when any turn finishes;
                            // one tagged with a different turn stays pending.
                            if (str5 == null || str5.equals(str4)) {
                                nativeActionHandler.pendingChoiceFlow.j(contactPick);
                                nativeActionHandler.pendingChoice = null;
                            }
                        }
                    }
                    ChoiceTool choiceTool = this.agent.getChoiceTool();
                    String str6 = turnFinished.turnId;
                    synchronized (choiceTool.lock) {
                        t5.j_2 pair2 = choiceTool.pendingPick;
                        if (pair2 != null) {
                            Object obj2 = pair2.b;
                            // The same turn rule applies as for the contact pick. The pair is read
                            // again under the same lock before it is released.
                            if (obj2 == null || obj2.equals(str6)) {
                                t5.j_2 pair3 = choiceTool.pendingPick;
                                if (pair3 != null) {
                                    ChoicePick choicePick = (ChoicePick) pair3.a;
                                    String str7 = (String) pair3.b;
                                    choiceTool.pickState.j(choicePick);
                                    // Recording the releasing turn lets a later turn recognise the
                                    // pick as stale in the branch below.
                                    choiceTool.lastTask = str7;
                                    choiceTool.pendingPick = null;
                                }
                            }
                        } else if (choiceTool.pickState.getValue() != null && !str6.equals(choiceTool.lastTask)) {
                            choiceTool.pickState.j(null);
                        }
                        // The wait flag survives only a finished turn whose id equals lastReply.
                        if (choiceTool.awaitingChoice && !str6.equals(choiceTool.lastReply)) {
                            choiceTool.awaitingChoice = false;
                        }
                    }
                }
                return t5.z_2.a;
            default:
                // A false value does nothing and still returns unit.
                if (((Boolean) obj).booleanValue()) {
                    AgentRuntime agentController2 = this.agent;
                    try {
                        // Any failure while starting the service is caught and handed to Z1.c_2.m,
                        // so the handler still returns normally.
                        a1.a_2.startForegroundService(agentController2.application, new Intent(agentController2.application, (Class<?>) AgentService.class));
                    } catch (Throwable th) {
                        Z1.c_2.m(th);
                    }
                }
                return t5.z_2.a;
        }
    }
}
