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
     * The screen's content slot: the messages of the chat, each drawn by SectionListItemContent; a
     * tool message that carries a weather report is its forecast card (WeatherMessages.parseMessages),
     * other tool messages are not listed.
     */
    public static final void screenContent(AgentUiState state, AgentUiActions actions, Z.q_2 modifier, N.p_2 composer, int changed) {
        N.Emit.container(composer, "Content", null, modifier, null, (I5.e_2) (c, ch) -> {
            if (state.messages != null) {
                java.util.ArrayList rows = new java.util.ArrayList();
                for (Object message : state.messages) {
                    if (message instanceof app.agent2.ChatMessage) {
                        rows.add(message);
                    }
                }
                java.util.Map weather = WeatherMessages.parseMessages(rows);
                java.util.ArrayList items = new java.util.ArrayList();
                for (Object row : rows) {
                    app.agent2.ChatMessage message = (app.agent2.ChatMessage) row;
                    if (weather.containsKey(message.id) || !"tool".equalsIgnoreCase(message.role)) {
                        items.add(message);
                    }
                }
                // Each listed message is drawn by the list's item body (SectionListItemContent):
                // its weather card, the offer button of a showcase, a limit message or its bubble.
                SectionListItemContent item = new SectionListItemContent(items, weather, new java.util.HashSet(), actions, state);
                for (int index = 0; index < items.size(); index++) {
                    item.f(new t.c_2(), index, c, 0);
                }
            }
            return t5.z_2.a;
        });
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
