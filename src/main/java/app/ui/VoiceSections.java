package app.ui;

import app.node.ComposerHandle;
import uimodifier.ModifierChain;

/** Parts of the voice screen's column: the usage-limit notice, the run's status cards, its tool cards and prompt suggestions. */
@SuppressWarnings("rawtypes")
public final class VoiceSections {
    private VoiceSections() {
    }

    /** The notice's message; the dismiss action closes it. */
    public static void NoticeBanner(UsageLimitNotice notice, Object onDismiss, ModifierChain modifier, ComposerHandle composer, int changed) {
        N.Emit.container(composer, "Notice", onDismiss, modifier, null);
        N.Emit.text(composer, notice.message, null);
    }

    /** The status cards of the current run. */
    public static void VoiceTopSection(AgentUiState state, AgentUiActions actions, ModifierChain modifier, ComposerHandle composer, int changed) {
        cards(composer, "VoiceStatus", state.statusCards, modifier);
    }

    /** The tool cards of the current run. */
    public static void VoiceToolSection(AgentUiState state, AgentUiActions actions, ModifierChain modifier, ComposerHandle composer, int changed) {
        cards(composer, "VoiceTools", state.toolCards, modifier);
    }

    /** The turns queued for the agent, as suggestions of what comes next. */
    public static void VoiceSuggestions(AgentUiState state, AgentUiActions actions, Object onPick, ModifierChain modifier, ComposerHandle composer, int changed) {
        cards(composer, "VoiceSuggestions", state.queuedTurns, modifier);
    }

    private static void cards(ComposerHandle composer, String type, java.util.List items, ModifierChain modifier) {
        if (items == null || items.isEmpty()) {
            return;
        }
        N.ComposeNode n = N.Emit.container(composer, type, null, modifier, null);
        n.props.put("count", items.size());
    }
}
