package app.ui;

/**
 * Pieces of the chat screen kept under one name: a button's two-line content, the run's progress
 * line, the screen's content and overlay slots, and the loading of a document preview. The
 * composables emit what a screen shows and taps through the composer (N.Emit); sizes and colours
 * are taken and not drawn.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class valueLimits {
    /** The longest text a preview reads from a document. */
    public static final int PREVIEW_CHARS = 64 * 1024;

    private valueLimits() {
    }

    /** A button's content with an icon, a title and a second line; the same as ButtonsKt.ButtonContent. */
    public static final void sessionContent(s.m0_2 scope, boolean loading, l0.f_2 icon, String title, String subtitle, g0.s_2 tint,
            N.p_2 composer, int changed, int defaults) {
        ButtonsKt.ButtonContent(scope, loading, icon, title, subtitle, tint, composer, changed, defaults);
    }

    /** The run's progress line: a node with the elapsed time while enabled. */
    public static final void progressIndicator(long timeMillis, Z.q_2 modifier, float weight, boolean enabled, N.p_2 composer, int changed, int defaults) {
        if (!enabled) {
            return;
        }
        N.ComposeNode n = N.Emit.c(composer).emit(new N.ComposeNode("Progress"));
        n.props.put("timeMillis", timeMillis);
    }

    /**
     * The screen's content slot: the chat list, a LazyColumn filled by ChatListContent. Its cards follow
     * the state: the error (errorMessage, set when a turn or request fails); the setup prompt (the setup
     * steps still open, setupPrompt); the low-allowance card from 90% of the current usage window, as the
     * voice screen's banner, until its "Not now"; the WhatsApp card (PermissionsContent's: WhatsApp's
     * notifications blocked, or the WhatsApp invite not yet taken or retired); the in-app message
     * (inAppMessage, from the agent server's miri/messages/show); the car-screen card (carScreenOffer,
     * once Android Auto has projected); the accessibility card (accessibilityCard). A tool message is
     * listed when it carries a weather report (its forecast card, WeatherMessages.parseMessages).
     */
    public static final void screenContent(AgentUiState state, AgentUiActions actions, Z.q_2 modifier, N.p_2 composer, int changed) {
        screenContent(state, actions, modifier, placed -> t5.z_2.a, composer, changed);
    }

    /** The chat list; the empty chat's sphere reports where it lands to onSpherePlaced (ShowcaseSlotContent kind 0). */
    public static final void screenContent(AgentUiState state, AgentUiActions actions, Z.q_2 modifier, J5.c_2 onSpherePlaced, N.p_2 composer, int changed) {
        composer.Q(-1203717150);
        Object allowanceSlot = composer.G();
        if (allowanceSlot == N.l_2.a) {
            allowanceSlot = N.d_2.M(Boolean.FALSE, null);
            composer.a0(allowanceSlot);
        }
        N.c0_2 allowanceDismissed = (N.c0_2) allowanceSlot;
        Object listSlot = composer.G();
        if (listSlot == N.l_2.a) {
            listSlot = new t.w_2();
            composer.a0(listSlot);
        }
        // The room the list leaves beside the empty-chat item: nothing is measured here, so it stays null.
        Object roomSlot = composer.G();
        if (roomSlot == N.l_2.a) {
            roomSlot = N.d_2.M(null, null);
            composer.a0(roomSlot);
        }
        Object expandedSlot = composer.G();
        if (expandedSlot == N.l_2.a) {
            expandedSlot = new java.util.HashSet();
            composer.a0(expandedSlot);
        }
        composer.p(false);
        N.c0_2 setupPrompt = N.d_2.P(setupPrompt(state), composer);
        app.agent2.UsageWindow window = UsageNotice.isTracked(state)
                ? usage.UsageCalculator.currentWindow(usage.UsageCalculator.windowsAt(state.usageLimits, System.currentTimeMillis() / 1000L)) : null;
        boolean lowAllowance = window != null && window.fraction != null && window.fraction >= 0.9F
                && !((Boolean) allowanceDismissed.getValue()).booleanValue();
        agent.phone.task.WhatsAppPhoneState phone = state.whatsapp.phone;
        boolean whatsappCard = PermissionsScreenKt.isNotificationsBlocked(state) || (phone.feature && !phone.inviteRetired && !phone.joinedHere);
        java.util.Map weather = WeatherMessages.parseMessages(state.messages);
        S0.b_2 density = (S0.b_2) composer.k(y0.e0_2.f);
        ChatListContent content = new ChatListContent(state, lowAllowance, whatsappCard, state.inAppMessage, state.carScreenOffer, actions, setupPrompt,
                allowanceDismissed, onSpherePlaced, (N.Z0_2) roomSlot, density, weather, (java.util.HashSet) expandedSlot);
        Z4.C0_2.c(modifier, listSlot, null, false, null, null, null, true, content, composer, 0, 0);
    }

    /**
     * The setup prompt: the open setup steps that are not optional (as the setup screen's requirements
     * banner lists them), counted as required while a required one is open; null when none is open.
     */
    private static SetupNudge setupPrompt(AgentUiState state) {
        int open = 0;
        int required = 0;
        for (Object entry : SetupComponents.permissionItems(state)) {
            app.agent.PermissionItem item = (app.agent.PermissionItem) entry;
            if (item.requirement != app.agent.Requirement.OPTIONAL && item.status != app.agent.PermissionStatus.DONE) {
                open++;
                if (item.requirement == app.agent.Requirement.REQUIRED) {
                    required++;
                }
            }
        }
        return open == 0 ? null : new SetupNudge(required > 0 ? required : open, required > 0);
    }

    /** The screen's overlay slot: the open document preview, closed through onCloseDocumentPreview. */
    public static final void screenOverlay(AgentUiState state, AgentUiActions actions, Z.q_2 modifier, N.p_2 composer, int changed) {
        if (state.documentPreview != null) {
            N.Emit.dialog(composer, "DocumentPreview", actions.onCloseDocumentPreview, (I5.e_2) (c, ch) -> {
                N.Emit.text(c, state.documentPreview.path, null);
                return t5.z_2.a;
            });
        }
    }

    /**
     * Reads the document a preview shows: the file at path inside root (a path that leaves root
     * fails), as text, at most PREVIEW_CHARS characters; an image (ui.FileTypes.imageExtensions) is
     * not text, and gives its File, which the preview draws as the image.
     */
    public static final Object loadDocumentPreview(DocumentPreviewTarget target) throws java.io.IOException {
        java.io.File root = new java.io.File(target.root);
        java.io.File file = AppStateUtils.resolveLinkedFile(root, root, target.path);
        String name = file.getName();
        if (ui.FileTypes.imageExtensions.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT))) {
            return file;
        }
        StringBuilder out = new StringBuilder();
        try (java.io.Reader reader = new java.io.InputStreamReader(new java.io.FileInputStream(file), java.nio.charset.StandardCharsets.UTF_8)) {
            char[] buf = new char[8192];
            int n;
            while (out.length() < PREVIEW_CHARS && (n = reader.read(buf, 0, Math.min(buf.length, PREVIEW_CHARS - out.length()))) > 0) {
                out.append(buf, 0, n);
            }
        }
        return out.toString();
    }
}
