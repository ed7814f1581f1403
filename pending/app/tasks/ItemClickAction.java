/*
 * Collector callbacks for MainViewModel, one branch per kind: kind 0 takes a new browsing list, 1
 * starts a voice chat, 2 and 3 store a list and a flag in the UI state, and any other kind may
 * cancel a running briefing. Branches that change owner.uiState read the current AgentUiState,
 * build a replacement with copy and pass both to i, looping until it accepts. An update
 * raced by another writer is therefore rebuilt from the newer state. Every branch returns
 * u5.z_2.a.
 */
package app.tasks;

import app.agent3.Browsing;
import app.ui.AgentUiState;
import app.voice.BriefingRun;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.agent.MainViewModel;

public final class ItemClickAction implements Y5.g_2 {
    public final int kind;
    public final MainViewModel owner;

    public ItemClickAction(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.owner = mainViewModel;
    }

    @Override
    public final Object b(Object obj, z5.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                Y5.V_2 mutableStateFlow = this.owner.uiState;
                Object value;
                AgentUiState agentUiState;
                Browsing browsingState3;
                boolean keepBrowserOpen;
                // Everything below is recomputed on each pass, because the state read at the start
                // may be replaced before the update is accepted.
                do {
                    value = mutableStateFlow.getValue();
                    agentUiState = (AgentUiState) value;
                    R5.o_2 indexed = v5.m_2.m1(list);
                    // Set when a page gets a result it did not have before, WhatsApp Web excluded.
                    boolean newlyFinished;
                    scan: {
                        // An empty collection skips the scan and leaves newlyFinished false; any
                        // other iterable is walked page by page.
                        if (!((Object) indexed instanceof Collection) || !((Collection) (Object) indexed).isEmpty()) {
                            Iterator it = indexed.iterator();
                            while (true) {
                                R5.d_2 cursor = (R5.d_2) it;
                                if (!cursor.c.hasNext()) {
                                    break;
                                }
                                v5.y_2 entry = (v5.y_2) cursor.next();
                                Browsing browsingState = (Browsing) entry.b;
                                // A page counts as newly finished only when it now has a result
                                // and the entry fetched from the current browsings for its
                                // position is missing or has none. A page that already had a
                                // result is ignored.
                                if (browsingState.result != null) {
                                    Browsing browsingState2 = (Browsing) v5.m_2.G0(entry.a, agentUiState.browsings);
                                    if ((browsingState2 != null ? browsingState2.result : null) == null) {
                                        String str = browsingState.siteId;
                                        // A match here skips only this page; the scan goes on with
                                        // later pages.
                                        if (str != null && S5.w_2.q0(str, "whatsapp-web", false)) {
                                            continue;
                                        }
                                        newlyFinished = true;
                                        // One qualifying page is enough, so the scan stops at the
                                        // first one.
                                        break scan;
                                    }
                                }
                            }
                        }
                        // Reached when no page in the list qualifies, including when the list is
                        // empty.
                        newlyFinished = false;
                    }
                    // The selected page is taken from the new list at the old browserIndex; when
                    // that gives null, v5.m_2.D0(list) supplies the fallback.
                    browsingState3 = (Browsing) v5.m_2.G0(agentUiState.browserIndex, list);
                    if (browsingState3 == null) {
                        browsingState3 = (Browsing) v5.m_2.D0(list);
                    }
                    // A newly finished page closes the browser view: an open view with a newly
                    // finished page gives false, an open view without one stays true, and a closed
                    // view stays closed.
                    keepBrowserOpen = agentUiState.isBrowserOpen && !newlyFinished;
                } while (!mutableStateFlow.i(value,
                        AgentUiState.copy(agentUiState, null, null, null, null, null, null, null, null, null,
                        browsingState3, list, 0, keepBrowserOpen, false,
                        null, false, null, null, null, false, null, false, null, false, null, false, false, false,
                        null, null, false, false, false, false, false, null, false, 0, false, null, null, false,
                        null, null, null, null, false, false, false, false, null, null, null, null, null, false,
                        false, false, null, null, false, false, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, false, false, false, false, false, false, false, null,
                        null, null, null, null, null, null, null, null, false, null, null, false, null, null, false,
                        false, -22529, -1, -1, 1023)));
                return u5.z_2.a;
            }
            case 1: {
                // The request is unpacked field by field into startVoiceChat; no state is touched
                // here.
                VoiceRequest voiceRequest = (VoiceRequest) obj;
                this.owner.startVoiceChat(voiceRequest.session, voiceRequest.say, voiceRequest.startMuted, voiceRequest.mediaOutput);
                return u5.z_2.a;
            }
            case 2: {
                // The incoming list replaces one field of the state as it is; the loop below runs
                // until i accepts the copy.
                List list2 = (List) obj;
                Y5.V_2 mutableStateFlow2 = this.owner.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    AgentUiState agentUiState2 = (AgentUiState) value2;
                    if (mutableStateFlow2.i(value2,
                            AgentUiState.copy(agentUiState2, null, null, null, null, null, null, null, null, null, null, null,
                            0, false, false, list2, false, null, null, null, false, null, false, null, false, null,
                            false, false, false, null, null, false, false, false, false, false, null, false, 0, false,
                            null, null, false, null, null, null, null, false, false, false, false, null, null, null,
                            null, null, false, false, false, null, null, false, false, null, null, null, null, null,
                            null, null, null, null, false, null, null, null, null, false, false, false, false, false,
                            false, false, null, null, null, null, null, null, null, null, null, false, null, null,
                            false, null, null, false, false, -65537, -1, -1, 1023))) {
                        break;
                    }
                }
                return u5.z_2.a;
            }
            case 3: {
                // Unboxing throws a NullPointerException if a null Boolean arrives.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Y5.V_2 mutableStateFlow3 = this.owner.uiState;
                // Unlike branch 2, this loop returns from inside, so control leaves only once the
                // new flag is accepted.
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    AgentUiState agentUiState3 = (AgentUiState) value3;
                    if (mutableStateFlow3.i(value3,
                            AgentUiState.copy(agentUiState3, null, null, null, null, null, null, null, null, null, null, null,
                            0, false, false, null, booleanValue, null, null, null, false, null, false, null, false,
                            null, false, false, false, null, null, false, false, false, false, false, null, false, 0,
                            false, null, null, false, null, null, null, null, false, false, false, false, null, null,
                            null, null, null, false, false, false, null, null, false, false, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, null, false, false, false, false,
                            false, false, false, null, null, null, null, null, null, null, null, null, false, null,
                            null, false, null, null, false, false, -131073, -1, -1, 1023))) {
                        return u5.z_2.a;
                    }
                }
            }
            default: {
                MainViewModel mainViewModel = this.owner;
                // The briefing is read once from the current state. A briefing started from the
                // car is left running, any other is cancelled, and with no briefing nothing
                // happens.
                BriefingRun briefingRun = ((AgentUiState) mainViewModel.uiState.getValue()).briefing;
                if (briefingRun != null && !briefingRun.fromCar) {
                    mainViewModel.cancelResponse();
                }
                return u5.z_2.a;
            }
        }
    }
}
