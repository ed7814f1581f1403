/*
 * Fills a LazyColumn for the chat screen in a fixed order: error, setup prompt, low-allowance
 * card, WhatsApp card, in-app message, car-screen card, status cards and tool cards. Then comes
 * either a loading item, the visible messages or an empty-chat item, and last an accessibility
 * card. Every item outside the message area appears only when its flag or value is set. The
 * captured state, actions and holders are handed to the item content objects, so the column itself
 * keeps no state.
 */
package app.ui;

import app.agent2.ChatMessage;
import app.messages.InAppMessage;
import app.voice.MiriDispatchFunction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ChatListContent implements J5.c_2 {
    public final N.c0_2 $allowanceDismissed;
    public final InAppMessage $inAppMessage;
    public final N.Z0_2 $listState;
    public final J5.c_2 $onEmptyChatFallback;
    public final N.c0_2 $setupDismissed;
    public final boolean $showCarScreen;
    public final boolean $showLowAllowance;
    public final boolean $showWhatsappCard;
    public final AgentUiState $state;
    public final Map $toolLaunchStates;
    public final HashSet $toolLaunchingIds;
    public final AgentUiActions $vm;
    public final S0.b_2 $constraints;

    public ChatListContent(AgentUiState state, boolean showLowAllowance, boolean showWhatsappCard, InAppMessage inAppMessage, boolean showCarScreen, AgentUiActions vm, N.c0_2 setupDismissed, N.c0_2 allowanceDismissed, J5.c_2 onEmptyChatFallback, N.Z0_2 listState, S0.b_2 constraints, Map toolLaunchStates, HashSet toolLaunchingIds) {
        this.$state = state;
        this.$showLowAllowance = showLowAllowance;
        this.$showWhatsappCard = showWhatsappCard;
        this.$inAppMessage = inAppMessage;
        this.$showCarScreen = showCarScreen;
        this.$vm = vm;
        this.$setupDismissed = setupDismissed;
        this.$allowanceDismissed = allowanceDismissed;
        this.$onEmptyChatFallback = onEmptyChatFallback;
        this.$listState = listState;
        this.$constraints = constraints;
        this.$toolLaunchStates = toolLaunchStates;
        this.$toolLaunchingIds = toolLaunchingIds;
    }

    @Override
    public final Object invoke(Object receiver) {
        t.g_2 LazyColumn = (t.g_2) receiver;
        K5.l_2.e(LazyColumn, "$this$LazyColumn");
        if (this.$state.errorMessage != null) {
            t.g_2.Z(LazyColumn, "error", new V.b_2(1942417495, new WelcomeLambda(this.$state, this.$vm, 21), true));
        }
        // The prompt item is added whenever the held SetupNudge is non-null; the holder's value
        // decides this, not a separate flag.
        SetupNudge setupPrompt = (SetupNudge) this.$setupDismissed.getValue();
        if (setupPrompt != null) {
            t.g_2.Z(LazyColumn, "setup-prompt", new V.b_2(1668962345, new PromptCardContent(2, setupPrompt, this.$vm), true));
        }
        if (this.$showLowAllowance) {
            t.g_2.Z(LazyColumn, "low-allowance", new V.b_2(1882044174, new AllowanceCardContent(this.$state, this.$vm, this.$allowanceDismissed, 1), true));
        }
        if (this.$showWhatsappCard) {
            t.g_2.Z(LazyColumn, "whatsapp-card", new V.b_2(-1406000433, new WelcomeLambda(this.$state, this.$vm, 22), true));
        }
        if (this.$inAppMessage != null) {
            // The key carries the message id, so id "promo1" gives "in-app-message-promo1" and
            // each message gets its own key.
            String key = "in-app-message-".concat(this.$inAppMessage.id);
            t.g_2.Z(LazyColumn, key, new V.b_2(-399077744, new PromptCardContent(3, this.$inAppMessage, this.$vm), true));
        }
        if (this.$showCarScreen) {
            t.g_2.Z(LazyColumn, "car-screen-card", new V.b_2(607844945, new ListItemContent2(this.$vm, 1), true));
        }
        List statusCards = this.$state.statusCards;
        // Status and tool card lists are skipped when empty; both use ContentSlot, with kind 0
        // for status cards and 1 for tool cards.
        if (!statusCards.isEmpty()) {
            LazyColumn.a0(statusCards.size(), new B.w_2(19, new MiriDispatchFunction(15), statusCards), new PageSnapshot(0, statusCards), new V.b_2(-632812321, new ContentSlot(0, statusCards), true));
        }
        List toolCards = this.$state.toolCards;
        if (!toolCards.isEmpty()) {
            LazyColumn.a0(toolCards.size(), new B.w_2(20, new MiriDispatchFunction(16), toolCards), new PageSnapshot(1, toolCards), new V.b_2(-632812321, new ContentSlot(1, toolCards), true));
        }
        // While messages load, the loading item replaces both the message list and the empty-chat
        // item.
        if (this.$state.isLoadingMessages) {
            t.g_2.Z(LazyColumn, "loading-messages", ChatComposables.LOADING_MESSAGES);
        } else {
            List messages = this.$state.messages;
            if (!messages.isEmpty() && !SphereScreen.hasNoteItems(this.$state)) {
                // Tool messages are listed only while they have a launch state or are launching.
                ArrayList visibleMessages = new ArrayList();
                for (Object item : (Iterable) messages) {
                    ChatMessage chatMessage = (ChatMessage) item;
                    // A tool message whose id is in neither toolLaunchStates nor toolLaunchingIds
                    // is dropped, so visibleMessages can be shorter than messages; messages that
                    // fail the role check are always kept.
                    if (!S5.w_2.j0(chatMessage.role, "tool", true) || this.$toolLaunchStates.containsKey(chatMessage.id) || this.$toolLaunchingIds.contains(chatMessage.id)) {
                        visibleMessages.add(item);
                    }
                }
                LazyColumn.a0(visibleMessages.size(), new B.w_2(18, new MiriDispatchFunction(17), visibleMessages), new PageSnapshot(1, visibleMessages), new V.b_2(-632812321, new SectionListItemContent(visibleMessages, this.$toolLaunchStates, this.$toolLaunchingIds, this.$vm, this.$state), true));
            } else {
                // The empty-chat item appears when there are no messages or when
                // SphereScreen.hasNoteItems returns true (the chat holds notes alone).
                t.g_2.Z(LazyColumn, "empty-chat", new V.b_2(1719623357, new ShowcaseSlotContent(this.$state, this.$vm, this.$onEmptyChatFallback, this.$listState, this.$constraints, 0), true));
            }
        }
        // The accessibility card comes last, only when the card is requested and a11yStatus is not
        // enabled.
        if (this.$state.accessibilityCard && !this.$state.a11yStatus.declaredEnabled) {
            t.g_2.Z(LazyColumn, "accessibility-needed", new V.b_2(340568405, new ListItemContent2(this.$vm, 0), true));
        }
        return u5.z_2.a;
    }
}
