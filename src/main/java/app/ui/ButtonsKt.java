package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The shared small composables of the chat screens: buttons, rows, titles and cards. Each one is
 * kept to what a screen shows and taps: it emits its texts and its tappable nodes, with the
 * caller's handlers, through the composer (N.Emit / N.Ui). Sizes, colours and shapes are taken and
 * not drawn. Every composable takes (arguments..., composer, changed[, defaults]) as its callers
 * pass them. Parameters whose classes are not in the build yet are typed Object.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ButtonsKt {
    private ButtonsKt() {
    }

    /** The send button's content: its icon, described for a reader. */
    public static final V.b_2 submitButtonContent = new V.b_2(-1409021577, (I5.e_2) (composer, changed) -> {
        N.Emit.leaf(composer, "Icon", "Send", null);
        return t5.z_2.a;
    }, false);

    // ---- small helpers ----

    /** A content slot that shows text. */
    private static Function2 label(final Object text) {
        return (I5.e_2) (composer, changed) -> {
            N.Emit.text(composer, text, null);
            return t5.z_2.a;
        };
    }

    /** A click handler that calls f(arg). */
    private static Function0 call1(final Function1 f, final Object arg) {
        return f == null ? null : (Function0) () -> {
            f.invoke(arg);
            return t5.z_2.a;
        };
    }

    private static N.ComposeNode button(Object composer, String type, String text, Object onClick, boolean enabled) {
        return N.Emit.button(composer, type, onClick, null, enabled, label(text), null);
    }

    private static N.ComposeNode node(Object composer, String type, String text) {
        return N.Emit.c(composer).emit(new N.ComposeNode(type, text));
    }

    // ---- texts ----

    public static final void Title(String text, N.p_2 composer, int changed) {
        N.Emit.text(composer, text, null);
    }

    public static final void Subtitle(String text, N.p_2 composer, int changed) {
        N.Emit.text(composer, text, null);
    }

    public static final void TitleText(String text, N.p_2 composer, int changed) {
        N.Emit.text(composer, text, null);
    }

    public static final void SheetTitle(String text, N.p_2 composer, int changed) {
        N.Emit.text(composer, text, null);
    }

    public static final void SheetMessage(String text, N.p_2 composer, int changed) {
        N.Emit.text(composer, text, null);
    }

    /** Rich text of a message; only the characters are shown. maxLines and options are layout. */
    public static final void formattedText(CharSequence text, app.format.TextFormat style, long color, app.modifier.ModifierChain modifier,
            boolean enabled, boolean singleLine, Object options, app.node.Composer composer, int changed, int maxLines) {
        N.Emit.text(composer, text, modifier);
    }

    /** A table cell: its text (an annotated string shows its characters). */
    public static final void TableCell(Object content, Object style, long color, Z.q_2 modifier, boolean wrap, boolean isHeader, Object spans,
            N.p_2 composer, int changed, int defaults) {
        N.ComposeNode n = N.Emit.text(composer, content, modifier);
        if (isHeader) {
            n.props.put("header", true);
        }
    }

    /** The number badge before an option. */
    public static final void OptionNumber(int number, boolean selected, boolean highlighted, N.p_2 composer, int changed) {
        N.ComposeNode n = N.Emit.text(composer, String.valueOf(number), null);
        if (selected) {
            n.props.put("selected", true);
        }
    }

    // ---- decorations (nothing to show or tap) ----

    public static final void Logo(Z.q_2 modifier, N.p_2 composer, int changed, int defaults) {
        N.Emit.leaf(composer, "Image", null, (defaults & 1) != 0 ? null : modifier);
    }

    public static final void SheetIcon(l0.f_2 icon, N.p_2 composer, int changed, int defaults) {
        N.Emit.leaf(composer, "Icon", null, null);
    }

    public static final void ColorSwatch(long color, N.p_2 composer, int changed) {
        N.Emit.leaf(composer, "Box", null, null);
    }

    public static final void ColoredIcon(long color, Object icon, Z.q_2 modifier, N.p_2 composer, int changed) {
        N.Emit.leaf(composer, "Icon", null, modifier);
    }

    public static final void divider(long color, Z.q_2 modifier, float thickness, boolean vertical, app.node.Composer composer, int changed, int defaults) {
        N.Emit.leaf(composer, "Divider", null, modifier);
    }

    public static final void spacer(int size, boolean horizontal, boolean fill, N.p_2 composer, int changed) {
        N.Emit.leaf(composer, "Spacer", null, null);
    }

    public static final void ItemPlaceholder(int changed, N.p_2 composer) {
        node(composer, "Placeholder", null);
    }

    public static final void RowPlaceholder(int changed, N.p_2 composer) {
        node(composer, "Placeholder", null);
    }

    public static final void EmptyContent(int changed, N.p_2 composer) {
        node(composer, "Empty", null);
    }

    /**
     * The notice under the unlock guide's last step (ALLOW): Android asks once more, and the switch is
     * to be turned on there.
     */
    public static final void AllowNotice(int changed, N.p_2 composer) {
        K.f4_2.b(q6.b_2.K(dev.dalmedor.app.R.string.a11y_allow_notice, composer), null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    // ---- buttons ----

    public static final void PrimaryButton(String label, I5.a_2 onClick, N.p_2 composer, int changed) {
        button(composer, "Button", label, onClick, true);
    }

    public static final void SheetAction(String label, Function0 onClick, N.p_2 composer, int changed) {
        button(composer, "Button", label, onClick, true);
    }

    public static final void labelledButton(String label, Z.q_2 modifier, I5.a_2 onClick, N.p_2 composer, int changed) {
        N.Emit.button(composer, "Button", onClick, modifier, true, label(label), null);
    }

    /** A row with an icon and a label; a tap calls onClick. */
    public static final void buttonRow(l0.f_2 icon, String label, I5.a_2 onClick, N.p_2 composer, int changed) {
        button(composer, "TextButton", label, onClick, true);
    }

    /** A text with a confirm and a dismiss button under it. */
    public static final void textButtonPair(String text, I5.a_2 onConfirm, I5.a_2 onDismiss, N.p_2 composer, int changed) {
        N.Emit.container(composer, "Column", null, null, null, label(text),
                (I5.e_2) (c, ch) -> {
                    button(c, "TextButton", "OK", onConfirm, true);
                    button(c, "TextButton", "Cancel", onDismiss, true);
                    return t5.z_2.a;
                });
    }

    /** The action button: its text and content; a tap calls onClick, a long press onLongClick. */
    public static final void ActionButton(String text, long color, Function0 onClick, Function0 onLongClick, boolean enabled, Function0 onFocus,
            boolean isOutlined, boolean isRounded, Function0 onSubmit, Z.q_2 modifier, Function2 content, N.p_2 composer, int changed, int changed1) {
        N.ComposeNode n = N.Emit.buttonSlots(composer, isOutlined ? "OutlinedButton" : "Button", onClick, modifier, enabled, label(text), content);
        if (onLongClick != null) {
            n.props.put("longClick", onLongClick);
        }
    }

    /** A row with an icon, its label, a tag and a detail; a tap runs the action while enabled. */
    public static final void ActionRow(l0.f_2 icon, String label, String tag, boolean enabled, String detail, Function0 action,
            androidx.compose.runtime.Composer composer, int changed) {
        N.Emit.buttonSlots(composer, "ActionRow", action, null, enabled, label(label), tag == null ? null : label(tag), detail == null ? null : label(detail));
    }

    /** Shows or hides more; a tap calls onToggle. */
    public static final void ExpandToggle(boolean expanded, Function0 onToggle, androidx.compose.runtime.Composer composer, int changed) {
        N.Emit.toggle(composer, "ExpandToggle", expanded, onToggle, null);
    }

    public static final void SelectionToggle(boolean selected, I5.a_2 onSelect, N.p_2 composer, int changed) {
        N.Emit.toggle(composer, "RadioButton", selected, onSelect, null);
    }

    /** The footer button of a plan; it takes taps only while enabled and not already active. */
    public static final void FooterAction(boolean enabled, boolean active, I5.a_2 onClick, N.p_2 composer, int changed) {
        N.ComposeNode n = N.Emit.button(composer, "Button", onClick, null, enabled && !active, null, null);
        n.props.put("active", active);
    }

    public static final void IconLabel(s.m0_2 scope, boolean loading, l0.f_2 icon, String label, Z.q_2 modifier, g0.s_2 tint,
            N.p_2 composer, int changed, int defaults) {
        AppStateUtils.IconLabel(scope, loading, icon, label, modifier, tint, composer, changed, defaults);
    }

    /**
     * A button's content: the icon (a spinner while loading), the label and, when given, a second
     * line. Default bits: 8 subtitle, 16 tint.
     */
    public static final void ButtonContent(s.m0_2 scope, boolean loading, l0.f_2 icon, String label, String subtitle, g0.s_2 tint,
            N.p_2 composer, int changed, int defaults) {
        AppStateUtils.IconLabel(scope, loading, icon, label, null, (defaults & 16) != 0 ? null : tint, composer, changed, 8);
        if ((defaults & 8) == 0 && subtitle != null) {
            N.Emit.text(composer, subtitle, null);
        }
    }

    // ---- lists and rows ----

    /** The choices, one tappable row each: a tap calls onSelect(choice). */
    public static final void choiceList(List choices, I5.c_2 onSelect, I5.c_2 onLongPress, N.p_2 composer, int changed) {
        if (choices == null) {
            return;
        }
        for (Object choice : choices) {
            N.ComposeNode n = button(composer, "ListItem", N.Emit.str(choiceText(choice)), call1(onSelect, choice), true);
            if (onLongPress != null) {
                n.props.put("longClick", call1(onLongPress, choice));
            }
        }
    }

    private static Object choiceText(Object choice) {
        if (choice instanceof app.miri.ChoiceOption) {
            return ((app.miri.ChoiceOption) choice).name;
        }
        return choice;
    }

    /** One option of a list: its name and detail; a tap calls onClick. */
    public static final void optionRow(app.miri.ChoiceOption option, int index, Function0 onClick, app.node.Composer composer, int changed) {
        N.Emit.buttonSlots(composer, "ListItem", onClick, null, true, label(option.name), option.detail == null ? null : label(option.detail));
    }

    /** An entry with its title and subtitle; a tap calls onClick while the entry is enabled. */
    public static final void ListEntry(ActionItem item, Function0 onClick, N.p_2 composer, int changed) {
        N.ComposeNode n = N.Emit.buttonSlots(composer, "ListItem", onClick, null, item.enabled, label(item.title),
                item.subtitle == null ? null : label(item.subtitle));
        if (item.selected) {
            n.props.put("selected", true);
        }
    }

    /** The details of an item: its texts. */
    public static final void DetailItem(Object details, AgentUiActions model, N.p_2 composer, int changed) {
        N.Emit.text(composer, details, null);
    }

    // ---- chat ----

    /** The chat's header: menu, the session's title and a new-chat button. */
    public static final void ChatHeader(AgentUiState state, AgentUiActions actions, Function0 onMenu, boolean enabled, app.node.Composer composer, int changed) {
        N.Emit.container(composer, "Row", null, null, null,
                (I5.e_2) (c, ch) -> {
                    N.Emit.button(c, "IconButton", onMenu, null, enabled, label("Menu"), null);
                    N.Emit.text(c, state.activeSessionTitle, null);
                    N.Emit.button(c, "IconButton", actions.onNewChat, null, enabled, label("New chat"), null);
                    return t5.z_2.a;
                });
    }

    /** The screen's top bar: a back button when asked for, the title and the action. */
    public static final void TopBar(AgentUiState state, PhoneControl control, app.agent2.UsageWindow usage, I5.a_2 onBack, String title,
            boolean showBack, I5.a_2 onAction, I5.a_2 actionsSlot, N.p_2 composer, int changed) {
        N.Emit.container(composer, "TopBar", null, null, null,
                (I5.e_2) (c, ch) -> {
                    if (showBack) {
                        button(c, "IconButton", "Back", onBack, true);
                    }
                    N.Emit.text(c, title, null);
                    if (onAction != null) {
                        button(c, "IconButton", "Action", onAction, true);
                    }
                    return t5.z_2.a;
                }, actionsSlot instanceof Function2 ? actionsSlot : null);
    }

    /** The title of the top bar: the active session's title; a tap calls onClick. */
    public static final void TopBarTitle(AgentUiState state, Object titleAction, Object io, Function0 onClick, N.p_2 composer, int changed) {
        N.Emit.button(composer, "TopBarTitle", onClick, null, true, label(state.activeSessionTitle), null);
    }

    /** The drawer: new chat, the model dialog (onAction) and the sessions; closing calls onClose. */
    public static final void DrawerContent(AgentUiState state, AgentUiActions model, Function0 onClose, Function0 onAction, N.p_2 composer, int changed) {
        N.Emit.dialog(composer, "Drawer", onClose,
                (I5.e_2) (c, ch) -> {
                    button(c, "TextButton", "New chat", model.onNewChat, true);
                    button(c, "TextButton", "Model", onAction, true);
                    if (state.sessions != null) {
                        for (Object session : state.sessions) {
                            N.Emit.text(c, sessionTitle(session), null);
                        }
                    }
                    return t5.z_2.a;
                });
    }

    private static Object sessionTitle(Object session) {
        try {
            Object t = session.getClass().getField("title").get(session);
            return t != null ? t : session;
        } catch (ReflectiveOperationException e) {
            return session;
        }
    }

    /** A folded message: its text; a tap on the text hands it to onExpand. */
    public static final void CollapsedMessage(String text, I5.c_2 onExpand, I5.a_2 onLink, Z.q_2 modifier, N.p_2 composer, int changed) {
        N.Emit.button(composer, "CollapsedMessage", call1(onExpand, text), modifier, true, label(text), null);
    }

    /** An error in the message list: its text, with a retry while it is the last message. */
    public static final void RoleMessage(app.agent2.ErrorInfo error, Object listState, AgentUiActions model, boolean isLast, Z.q_2 modifier,
            N.p_2 composer, int changed, int defaults) {
        N.ComposeNode n = N.Emit.text(composer, error == null ? "" : error.name(), (defaults & 16) != 0 ? null : modifier);
        n.props.put("last", isLast);
    }

    /** One chat message in a bubble: its text; a path in it goes to onOpenPath (a file path). */
    public static final void MessageBubble(app.agent2.ChatMessage message, I5.c_2 onOpenLink, I5.c_2 onOpenPath, I5.a_2 onRequestLocation,
            I5.e_2 onAction, N.p_2 composer, int changed) {
        N.ComposeNode n = N.Emit.container(composer, "MessageBubble", null, null, null, label(message.text));
        n.props.put("role", message.role);
        if (onOpenPath != null) {
            n.props.put("onLink", onOpenPath);
        }
    }

    /** One message row. */
    public static final void messageRow(app.agent2.ChatMessage message, Function1 onOpenLink, Function1 onLongPress, Function1 onRequestLocation,
            Function2 onAction, N.p_2 composer, int changed) {
        N.ComposeNode n = N.Emit.container(composer, "MessageRow", null, null, null, label(message.text));
        n.props.put("role", message.role);
        if (onLongPress != null) {
            n.props.put("longClick", call1(onLongPress, message));
        }
    }

    /** An approval request: what it asks, and approve / decline buttons calling onDecision(request id, answer). */
    public static final void approvalCard(app.agent2.Approval approval, I5.e_2 onDecision, Z.q_2 modifier, N.p_2 composer, int changed) {
        N.Emit.container(composer, "Card", null, modifier, null,
                label(approval.method),
                (I5.e_2) (c, ch) -> {
                    button(c, "Button", "Approve", (Function0) () -> onDecision.invoke(approval.requestId, Boolean.TRUE), true);
                    button(c, "TextButton", "Decline", (Function0) () -> onDecision.invoke(approval.requestId, Boolean.FALSE), true);
                    return t5.z_2.a;
                });
    }

    // ---- browsing ----

    public static final void browsingPanel(app.agent3.Browsing browsing, AgentUiActions model, Z.q_2 modifier, N.p_2 composer, int changed) {
        N.Emit.container(composer, "BrowsingPanel", null, modifier, null, browsingTexts(browsing));
    }

    public static final void BrowsingPanel(app.agent3.Browsing browsing, AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.container(composer, "BrowsingPanel", null, null, null, browsingTexts(browsing),
                (I5.e_2) (c, ch) -> {
                    if (browsing.running) {
                        button(c, "TextButton", "Stop", actions.onStopBrowsing, true);
                    }
                    return t5.z_2.a;
                });
    }

    public static final void BrowsingToolbar(app.agent3.Browsing browsing, AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.container(composer, "Row", null, null, null,
                (I5.e_2) (c, ch) -> {
                    button(c, "IconButton", "Back", actions.onBrowserBack, browsing.canGoBack);
                    N.Emit.text(c, browsing.url, null);
                    button(c, "IconButton", "Close", actions.onCloseBrowser, true);
                    return t5.z_2.a;
                });
    }

    private static Function2 browsingTexts(app.agent3.Browsing browsing) {
        return (I5.e_2) (c, ch) -> {
            if (browsing.task != null) {
                N.Emit.text(c, browsing.task, null);
            }
            if (browsing.url != null) {
                N.Emit.text(c, browsing.url, null);
            }
            if (browsing.question != null) {
                N.Emit.text(c, browsing.question, null);
            }
            return t5.z_2.a;
        };
    }

    // ---- panels of the agent's actions ----

    public static final void ActionPanel(AgentUiState state, AgentUiActions actions, Function0 onClose, N.p_2 composer, int changed) {
        N.Emit.dialog(composer, "ActionPanel", onClose);
    }

    public static final void AgentActionsPanel(AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.container(composer, "AgentActionsPanel", null, null, null);
    }

    public static final void AgentActionsMenu(AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.container(composer, "AgentActionsMenu", null, null, null);
    }

    public static final void AgentActionsBar(AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.container(composer, "AgentActionsBar", null, null, null);
    }

    public static final void AgentActionsList(AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.container(composer, "AgentActionsList", null, null, null);
    }

    public static final void AgentActionsFooter(AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.container(composer, "AgentActionsFooter", null, null, null);
    }

    /**
     * The guide to unlock accessibility for an app installed from a file: its title, then its three
     * steps as numbered rows (OptionRowComposable): try turning the service on, allow restricted
     * settings in the app's details, turn it on again. A row's tap selects its step
     * (onSelectA11yUnlockStep); the selected step tells what to do and its button opens the settings
     * screen (onA11yUnlockStep). Once a step's screen has opened, the next step is highlighted.
     * Close calls onCloseA11yUnlock.
     */
    public static final void showA11yUnlockGuide(Object unlockState, app.agent.A11yUnlockGuide guide, AgentUiActions model, N.p_2 composer, int changed) {
        if (guide == null) {
            return;
        }
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String service = context.getString(dev.dalmedor.app.R.string.accessibility_service_label);
        String openSettings = context.getString(dev.dalmedor.app.R.string.button_content_text_5);
        app.system.AppInfo appInfo = app.system.AppInfo.INSTANCE;
        String[][] texts = {
            {context.getString(dev.dalmedor.app.R.string.a11y_unlock_try), context.getString(dev.dalmedor.app.R.string.a11y_unlock_try_text, service), openSettings},
            {app.agent.SettingsLabels.INSTANCE.restrictedSettingsTitle(context),
                context.getString(2131756012, appInfo.label(context), appInfo.settingsLabel(context)),
                app.agent.SettingsLabels.INSTANCE.appInfoLabel(context)},
            {context.getString(dev.dalmedor.app.R.string.a11y_unlock_allow), context.getString(dev.dalmedor.app.R.string.a11y_unlock_allow_text, service), openSettings},
        };
        K.g0_2 colors = (K.g0_2) composer.k(K.i0_2.a);
        N.Emit.dialog(composer, "A11yUnlockGuide", model.onCloseA11yUnlock, (I5.e_2) (c, ch) -> {
            N.p_2 inner = (N.p_2) c;
            N.Emit.text(inner, context.getString(dev.dalmedor.app.R.string.a11y_unlock_title, service), null);
            for (app.agent.AccessChoice step : app.agent.AccessChoice.values()) {
                inner.Q(-1547312000 - step.ordinal());
                String[] t = texts[step.ordinal()];
                boolean next = guide.launched && step.ordinal() == guide.step.ordinal() + 1;
                new OptionRowComposable(step == guide.step, model, step, t[1], next, colors, t[0], t[2]).invoke(inner, 0);
                inner.p(false);
            }
            button(inner, "TextButton", context.getString(dev.dalmedor.app.R.string.button_content_text_10), model.onCloseA11yUnlock, true);
            return t5.z_2.a;
        });
    }

    /** The details of a weather card. */
    public static final void CardDetails(app.messages.InAppMessage label, AgentUiActions model, N.p_2 composer, int changed) {
        N.Emit.text(composer, label, null);
    }

    // ---- plain answers ----

    /** Whether the screen is in the dark theme (the theme's dark flag). */
    public static final boolean isDarkTheme(N.p_2 composer) {
        return ((Boolean) composer.k(AppTheme.darkThemeLocal)).booleanValue();
    }

    public static final boolean shouldAnimate(N.p_2 composer) {
        return AppStateUtils.shouldAnimate(composer);
    }

    /** The sphere shows its status row while the voice session is starting. */
    public static final boolean showsStatus(AgentUiState state) {
        return state.voiceState != null && state.voiceState.phase == app.talvalix.text.ConnectionPhase.STARTING;
    }

    /** An attachment kept on this device (a file path or a file/content URI). */
    public static final boolean isLocalFile(Attachment attachment) {
        String path = attachment == null ? null : attachment.path;
        return path != null && (path.startsWith("/") || path.startsWith("file:") || path.startsWith("content:"));
    }

    /** An http or https link. */
    public static final boolean isWebLink(String link) {
        if (link == null) {
            return false;
        }
        String l = link.trim().toLowerCase(java.util.Locale.ROOT);
        return l.startsWith("http://") || l.startsWith("https://");
    }
}
