/*
 * Draws one row of a chat list from an item scope, an index, an N.p_2 and a change mask. It reads
 * the ChatMessage at that index and picks exactly one rendering in this order: a weatherCard when
 * the id is a key of messages, a CollapsedMessage when expandedKeys holds the id, an OfferButton
 * for role showcase, a RoleMessage when StateCollector.parse returns an ErrorInfo, and otherwise a
 * MessageBubble. Callback objects come from composer.G and are rebuilt, then stored with
 * composer.a0, only when a checked input changed or the slot holds N.l_2.a.
 */
package app.ui;

import app.agent2.ChatMessage;
import app.agent2.ErrorInfo;
import app.agent.MainScreenContent;
import app.state.StateCollector;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class SectionListItemContent extends J5.m_2 implements I5.g_2 {
    public final AgentUiState listState;
    public final ArrayList items;
    public final Map messages;
    public final HashSet expandedKeys;
    public final AgentUiActions screen;

    public SectionListItemContent(final ArrayList items, final Map messages, final HashSet expandedKeys, final AgentUiActions chatViewModel, final AgentUiState audioPlayer) {
        super(4);
        this.items = items;
        this.messages = messages;
        this.expandedKeys = expandedKeys;
        this.screen = chatViewModel;
        this.listState = audioPlayer;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        final t.c_2 lazyItemScope = (t.c_2) obj;
        final int index = ((Number) obj2).intValue();
        final N.p_2 composer = (N.p_2) obj3;
        final int changed = ((Number) obj4).intValue();
        int dirty;
        // When the low two bits of changed are clear, composer.f on the scope adds 4 or 2. When
        // bits 0x30 are clear, composer.d on the index adds 32 or 16 in the test below.
        if ((changed & 6) == 0) {
            dirty = (composer.f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7, and drawing is skipped only when they read
        // exactly 146 (bits 1, 4 and 7 set, bit 0 clear) and composer.x() is true. For example,
        // changed 0 with both checks false gives 2|16 = 18, and 18 & 0x93 = 18, so the row is
        // drawn.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // index must be within items, otherwise ArrayList.get throws
            // IndexOutOfBoundsException.
            final ChatMessage chatMessage = (ChatMessage) items.get(index);
            composer.Q(866670233);
            final String messageId = chatMessage.id;
            final Map messages = this.messages;
            final boolean hasWeather = messages.containsKey(messageId);
            final Z.n_2 modifier = Z.n_2.a;
            final String currentText = chatMessage.id;
            if (hasWeather) {
                composer.Q(1967620088);
                // The map entry for this id is cast to WeatherCardData. Ids found in messages
                // never reach the expanded or role checks.
                WeatherUiKt.weatherCard((WeatherCardData) u5.A_2.D(currentText, messages), androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 1), false, composer, 48, 4);
                composer.p(false);
            } else {
                final boolean expanded = expandedKeys.contains(currentText);
                final N.V_2 empty = N.l_2.a;
                final AgentUiActions screen = this.screen;
                final I5.a_2 onRequestLocation = screen.onRequestLocation;
                if (expanded) {
                    composer.Q(1967624439);
                    composer.Q(1967626632);
                    final boolean screenChanged = composer.h(screen);
                    Object objCommitQueue = composer.G();
                    // PathPicker(screen, 0) is kept across calls until composer.h reports screen
                    // changed or the slot holds N.l_2.a.
                    if (screenChanged || objCommitQueue == empty) {
                        objCommitQueue = new PathPicker(screen, 0);
                        composer.a0(objCommitQueue);
                    }
                    final I5.c_2 function1 = (I5.c_2) objCommitQueue;
                    composer.p(false);
                    final Z.q_2 padded = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 1);
                    ButtonsKt.CollapsedMessage(chatMessage.text, function1, onRequestLocation, padded, composer, 3072);
                    composer.p(false);
                } else {
                    final int stableFlags = ButtonAnimationKt.stable;
                    final String role = chatMessage.role;
                    J5.l_2.e(role, "role");
                    // The role is compared exactly, so any other spelling or case falls through to
                    // the StateCollector.parse check.
                    if (role.equals("showcase")) {
                        composer.Q(1967633744);
                        ButtonAnimationKt.OfferButton(screen.onReplayShowcase,
                                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 0.0F, 4, 1), composer, 48);
                        composer.p(false);
                    } else {
                        final ErrorInfo roleInfo = StateCollector.parse(role);
                        final AgentUiState listState = this.listState;
                        if (roleInfo != null) {
                            composer.Q(1967640350);
                            // parse runs once to pick the branch and again to produce the value
                            // handed on, and J5.l_2.b receives that second result.
                            final ErrorInfo errorInfo = StateCollector.parse(role);
                            J5.l_2.b(errorInfo);
                            // The fourth argument is true only when this id equals the id of the
                            // u5.m_2.p0 element of listState.messages and listState.runState is
                            // not active.
                            ButtonsKt.RoleMessage(errorInfo, listState, screen, J5.l_2.a(currentText, ((ChatMessage) u5.m_2.p0(listState.messages)).id) && !listState.runState.isActive(), null, composer, 0, 16);
                            composer.p(false);
                        } else {
                            composer.Q(1967648566);
                            final I5.c_2 onOpenFileLink = screen.onOpenFileLink;
                            composer.Q(1967652328);
                            final boolean screenChanged = composer.h(screen);
                            Object objCommitQueue2 = composer.G();
                            if (screenChanged || objCommitQueue2 == empty) {
                                // This branch uses PathPicker with 1, unlike the expanded branch,
                                // and caches it under the same screen check.
                                objCommitQueue2 = new PathPicker(screen, 1);
                                composer.a0(objCommitQueue2);
                            }
                            final I5.c_2 function12 = (I5.c_2) objCommitQueue2;
                            composer.p(false);
                            composer.Q(1967661005);
                            I5.e_2 messageAction;
                            // The per-message action exists only when managedServerAvailable and
                            // managedUserSignedIn are both true; otherwise MessageBubble receives
                            // null. The action is rebuilt when either screen or chatMessage is
                            // reported changed.
                            if (listState.managedServerAvailable && listState.managedUserSignedIn) {
                                composer.Q(1967663852);
                                final boolean inputsChanged = composer.h(screen) | composer.h(chatMessage);
                                Object objCommitQueue3 = composer.G();
                                if (inputsChanged || objCommitQueue3 == empty) {
                                    objCommitQueue3 = new MainScreenContent(3, screen, chatMessage);
                                    composer.a0(objCommitQueue3);
                                }
                                messageAction = (I5.e_2) objCommitQueue3;
                                composer.p(false);
                            } else {
                                messageAction = null;
                            }
                            composer.p(false);
                            ButtonsKt.MessageBubble(chatMessage, onOpenFileLink, function12, onRequestLocation, messageAction, composer, 0);
                            composer.p(false);
                        }
                    }
                }
            }
            // Balances composer.Q(866670233). Every branch above pairs its own Q calls with
            // p(false) before reaching this line.
            composer.p(false);
        }
        return t5.z_2.a;
    }
}
