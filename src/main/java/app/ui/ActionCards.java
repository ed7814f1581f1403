package app.ui;

/**
 * The chat cards' name for the shared screen helpers (AppStateUtils). The helpers they call under
 * other names hand on to the same functions: a link's local path, a linked file inside the
 * workspace, a file name's extension, and the system animation switch.
 */
public abstract class ActionCards extends AppStateUtils {

    /** The browser bar's line for who holds the browser; see originLabel. */
    public static final Object statusMessageFor(app.agent3.Browsing state) {
        return originLabel(state);
    }

    /** The browser bar's line while the agent works; see progressLabel. */
    public static final Object progressMessageFor(app.agent3.Browsing state) {
        return progressLabel(state);
    }

    /** The browser bar's panel; see ButtonsKt.BrowsingPanel. */
    public static final void drawStatusBar(app.agent3.Browsing state, AgentUiActions actions, N.p_2 composer, int changed) {
        ButtonsKt.BrowsingPanel(state, actions, composer, changed);
    }

    /** The local path a file link names; see fileNameFromLink. */
    public static final String getLocalFilePath(String link) {
        return fileNameFromLink(link);
    }

    /** The linked file, which must exist inside root; see resolveLinkedFile. */
    public static final java.io.File resolveChildFile(java.io.File root, java.io.File dir, String name) throws java.io.IOException {
        return resolveLinkedFile(root, dir, name);
    }

    /** name with its extension set to extension; see replaceExtension. */
    public static final String imageFileName(String name, String extension) {
        return replaceExtension(name, extension);
    }

    /** Whether animations run; see shouldAnimate. */
    public static final boolean isAnimationEnabled(N.p_2 composer) {
        return shouldAnimate(composer);
    }

    /**
     * The plain text of a Markdown answer, for speaking or a short excerpt: markup is dropped,
     * the text of links, emphasis, code and list items stays, blocks are separated by line breaks.
     */
    public static final String stripMarkdown(String markdown) {
        J5.l_2.e(markdown, "markdown");
        org.commonmark.node.Node document = org.commonmark.parser.Parser.builder().build().parse(markdown);
        String text = org.commonmark.renderer.text.TextContentRenderer.builder().build().render(document);
        return text.trim();
    }

    /** Drive mode is on: the chat start, the car status line and the accessibility disclosure go by it. */
    public static final boolean isFinished(AgentUiState state) {
        J5.l_2.e(state, "state");
        return state.driveActive;
    }

    /** The wake word listens in some mode (always or while driving), so drive mode starts its service. */
    public static final boolean isAlwaysMode(AgentUiState state) {
        J5.l_2.e(state, "state");
        return state.wakeWordMode != app.voice.WakeMode.OFF;
    }

    /** The value of a remembered on/off state (an expanded section, a checked toggle). */
    public static final boolean isExpanded(N.c0_2 state) {
        J5.l_2.e(state, "state");
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * The app's screen: welcome, setup or onboarding, else the main content with its drawer and
     * overlays (ScreenContent's screen body); the two level callbacks drive the voice spheres.
     * While the briefing has the focus (its "Play briefing" opened it) the briefing screen lies on
     * top, its sphere following voiceLevel (the live briefing player's level first).
     */
    public static final void showPanel(AgentUiState state, AgentUiActions actions, J5.a_2 voiceLevel, J5.a_2 speechLevel, N.p_2 composer, int changed) {
        new ScreenContent(state, actions, (I5.a_2) voiceLevel::invoke, (I5.a_2) speechLevel::invoke).invoke(composer, 0);
        composer.Q(-1401822311);
        if (state.briefingFocus) BriefingScreenKt.BriefingScreen(state, actions, voiceLevel, composer, 0);
        composer.p(false);
    }

    /**
     * A settings option row: the icon, the title over the subtitle and a trailing switch that hands
     * the new value to onCheckedChange; below it the hint when given, which a tap turns into
     * onHintAction while hintActionEnabled. Default bits: 32 hint (none), 64 hintActionEnabled
     * (true), 128 onHintAction (none).
     */
    public static final void OptionRow(l0.f_2 icon, String title, String subtitle, boolean checked, J5.c_2 onCheckedChange,
            String hint, boolean hintActionEnabled, kotlin.jvm.functions.Function0 onHintAction, N.p_2 composer, int changed, int defaults) {
        String shownHint = (defaults & 32) != 0 ? null : hint;
        boolean actionEnabled = (defaults & 64) != 0 || hintActionEnabled;
        kotlin.jvm.functions.Function0 action = (defaults & 128) != 0 ? null : onHintAction;
        composer.S(-1482930000);
        N.Emit.container(composer, "OptionRow", null, null, null, (I5.e_2) (inner, ch) -> {
            N.Emit.text(inner, title, null);
            N.Emit.text(inner, subtitle, null);
            N.Emit.toggle(inner, "Switch", checked, onCheckedChange, null);
            if (shownHint != null) {
                N.Emit.button(inner, "TextButton", action, null, action != null && actionEnabled, (I5.e_2) (c, chh) -> {
                    N.Emit.text(c, shownHint, null);
                    return t5.z_2.a;
                }, null);
            }
            return t5.z_2.a;
        });
        composer.r();
    }
    /**
     * The buttons under a phone-control dialog: one that opens the place to grant control (onOpen),
     * the confirming button with label (only while enabled) and one that closes the dialog
     * (onDismiss). DialogButtonsContent is its restart block.
     */
    public static final void DialogButtons(AgentUiState uiState, PhoneControl phoneState, app.talvalix.text.Shape shape, J5.a_2 onOpen,
            String label, boolean enabled, J5.a_2 onConfirm, J5.a_2 onDismiss, N.p_2 composer, int changed) {
        composer.S(-1357298006);
        N.ComposeNode row = N.Emit.container(composer, "DialogButtons", null, null, null, (I5.e_2) (c, ch) -> {
            N.Emit.button(c, "TextButton", onOpen, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, q6.b_2.K(dev.dalmedor.app.R.string.button_content_text_5, (N.p_2) inner), null);
                return t5.z_2.a;
            }, null);
            N.Emit.button(c, "Button", onConfirm, null, enabled, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, label, null);
                return t5.z_2.a;
            }, null);
            N.Emit.button(c, "TextButton", onDismiss, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, q6.b_2.K(dev.dalmedor.app.R.string.button_content_text_10, (N.p_2) inner), null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
        if (phoneState != null) {
            row.props.put("viaAccessibility", phoneState.viaAccessibility);
        }
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogButtonsContent(uiState, phoneState, shape, onOpen, label, enabled, onConfirm, onDismiss, changed);
        }
    }
    /**
     * A card with a text and its tag under it; while enabled a tap runs action (a no-argument
     * callback). DialogRecomposeLambda kind 0 is its restart block.
     */
    public static final void renderCard(String text, String tag, boolean enabled, Object action, N.p_2 composer, int changed) {
        composer.S(-1357298009);
        Object onClick = enabled && action instanceof J5.a_2 ? action : null;
        N.Emit.container(composer, "Card", onClick, null, null, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, text, null);
            if (tag != null && !tag.isEmpty()) {
                N.Emit.text(c, tag, null);
            }
            return t5.z_2.a;
        });
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogRecomposeLambda(text, tag, enabled, action, changed, 0);
        }
    }

    /**
     * The app's top bar: the open chat's title (ButtonsKt.TopBarTitle), then the menu button, which
     * runs onMenu while enabled. DialogRecomposeLambda kind 1 is its restart block.
     */
    public static final void AppTopBar(AgentUiState state, AgentUiActions actions, J5.a_2 onMenu, boolean enabled, N.p_2 composer, int changed) {
        composer.S(-1357298010);
        N.Emit.container(composer, "TopBar", null, null, null, (I5.e_2) (c, ch) -> {
            ButtonsKt.TopBarTitle(state, null, null, null, (N.p_2) c, 0);
            N.Emit.button(c, "IconButton", onMenu, null, enabled, (I5.e_2) (inner, ch2) -> {
                N.Emit.leaf(inner, "Icon", "Menu", null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new DialogRecomposeLambda(state, actions, onMenu, enabled, changed);
        }
    }
    /**
     * One list row: the item's title, marked selected when selected; a tap runs onClick, the rename
     * field hands its new title to onRename and the delete button runs onDelete.
     */
    public static final void ExpandableSection(app.talvalix.text.ResultItem row, boolean selected, J5.a_2 onClick, J5.c_2 onRename,
            J5.a_2 onDelete, N.p_2 composer, int changed) {
        N.ComposeNode node = N.Emit.container(composer, "ListRow", onClick, null, null, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, row.title, null);
            N.Emit.button(c, "IconButton", onDelete, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.leaf(inner, "Icon", "Delete", null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
        node.props.put("selected", selected);
        node.props.put("onRename", onRename);
    }

    /** A placeholder where content or art is missing: its title as a button that runs onClick, then its text. */
    public static final void PlaceholderBox(PlaceholderModel model, J5.a_2 onClick, N.p_2 composer, int changed) {
        composer.S(-1476951201);
        WeatherScreens.actionButton(model.title, onClick, composer, 0);
        WeatherScreens.subtitle(model.text, composer, 0);
        composer.p(false);
    }

    /** An error card: the message, then a try-again button that runs the list's onRetry. */
    public static final void ErrorMessage(errors.ErrorInfo error, ActionList actions, N.p_2 composer, int changed) {
        composer.S(-1476951202);
        WeatherScreens.subtitle(error.message, composer, 0);
        K.Z0_2.l(actions.onRetry, null, false, null, null, null, null, null, null, ScreenComposables.rowContentSlot, composer, 805306368, 510);
        composer.p(false);
    }
}
