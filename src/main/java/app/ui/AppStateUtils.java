package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.IOException;

/**
 * Small helpers shared by the screens: error texts fit to show, document links resolved to files,
 * file-name fixes, the system animation switch, and the icon-and-label row drawn inside buttons.
 */
public abstract class AppStateUtils {

    /**
     * The sign-in welcome (intro pages, then sign-in) shows until it has been done once (the view model's
     * welcomeVisible, from the container's showWelcome) while no user is signed in.
     */
    public static final boolean needsWelcome(AgentUiState state) {
        return app.agent.UiExtras.Companion.of(state).getWelcomeVisible() && !state.managedUserSignedIn;
    }

    /** The setup screen shows while the runtime is being prepared (as ui.isSetupPending). */
    public static final boolean needsSetup(AgentUiState state) {
        return state.isPreparingRuntime;
    }

    /** The backend choice (onboarding) shows until it has been made (as ui.isOnboarding). */
    public static final boolean needsOnboarding(AgentUiState state) {
        return !state.backendChoiceMade;
    }

    /**
     * Whether one of the main screen's overlays is open: the accessibility disclosure, an
     * accessibility unlock guide or the car-screen guide (the overlays the main-screen host shows).
     */
    public static final boolean hasOpenOverlay(AgentUiState state) {
        return state.a11yDisclosure || state.a11yUnlock != null || state.carScreenGuide;
    }

    /**
     * A block of code text in the given colour. The Markwon instance, the text-view options and the
     * trailing arguments configure the platform text view the code is shown in; the text itself is
     * emitted as one text node.
     */
    public static final void CodeText(CharSequence text, f5.c_2 markwon, long color, Z.q_2 modifier, boolean selectable,
            boolean wrap, Object onLink, N.p_2 composer, int changed, int defaults) {
        K.f4_2.b(text.toString(), modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, modifier != null ? 131064 : 131066);
    }

    /**
     * The display text for an error message that ErrorMessages.sanitizeMessage has already made
     * safe: its two fixed hints are given in the device language, anything else is shown as is.
     */
    public static final String errorText(String shown, app.node.ComposerHandle composer) {
        Context context = (Context) ((N.p_2) composer).k(AndroidCompositionLocals_androidKt.b);
        return ErrorMessages.localizeMessage(context.getResources(), shown);
    }

    /** The text shown for a failure: its message made safe, then localized. */
    public static final String errorMessage(Resources resources, Throwable error) {
        J5.l_2.e(resources, "resources");
        J5.l_2.e(error, "error");
        return ErrorMessages.localizeMessage(resources, ErrorMessages.sanitizeMessage(error.getMessage()));
    }

    /**
     * The file part of a link inside a document: the query and the fragment are dropped, a
     * "file:" scheme is removed and percent escapes are decoded. "notes%20v2.md#top" gives
     * "notes v2.md".
     */
    public static final String fileNameFromLink(String link) {
        J5.l_2.e(link, "link");
        String path = link.trim();
        int hash = path.indexOf('#');
        if (hash >= 0) {
            path = path.substring(0, hash);
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // Both URI forms: "file:///dir/a.md" and "file:/dir/a.md" (File.toURI) give "/dir/a.md".
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        } else if (path.startsWith("file:")) {
            path = path.substring("file:".length());
        }
        path = Uri.decode(path);
        if (path.isEmpty()) {
            throw new IllegalArgumentException("The link names no file");
        }
        return path;
    }

    /**
     * The file a document link points at: name is read against the document's folder dir, and
     * the result must be an existing file inside root. A link that leaves root (for example
     * "../../secret") or names nothing fails with IllegalArgumentException.
     */
    public static final File resolveLinkedFile(File root, File dir, String name) throws IOException {
        J5.l_2.e(root, "root");
        J5.l_2.e(dir, "dir");
        J5.l_2.e(name, "name");
        File base = root.getCanonicalFile();
        File file = (name.startsWith("/") ? new File(base, name) : new File(dir, name)).getCanonicalFile();
        String basePath = base.getPath();
        String filePath = file.getPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
            throw new IllegalArgumentException("The link points outside the workspace: " + name);
        }
        if (!file.isFile()) {
            throw new IllegalArgumentException("No such file: " + name);
        }
        return file;
    }

    /** The local path a tapped file link names: its file part, as fileNameFromLink gives it. */
    public static final String resolveLink(String link) {
        return fileNameFromLink(link);
    }

    /**
     * name with its extension set to extension: the part after the last dot of the last path
     * segment is replaced, or the extension is appended when there is none ("report" and "pdf"
     * give "report.pdf", "scan.bin" and "pdf" give "scan.pdf"). A leading dot is not an extension.
     */
    public static final String replaceExtension(String name, String extension) {
        J5.l_2.e(name, "name");
        J5.l_2.e(extension, "extension");
        int slash = name.lastIndexOf('/');
        int dot = name.lastIndexOf('.');
        String stem = dot > slash + 1 ? name.substring(0, dot) : name;
        return stem + "." + extension;
    }

    /** Whether animations run: false while the system's animator duration scale is zero. */
    public static final boolean shouldAnimate(N.p_2 composer) {
        return rememberLoopFlag(composer);
    }

    /**
     * The animation switch remembered at this place of the composition, so one screen keeps the
     * value it started with.
     */
    public static final boolean rememberLoopFlag(N.p_2 composer) {
        composer.Q(-1130446205);
        Object cached = composer.G();
        if (cached == N.l_2.a) {
            cached = Boolean.valueOf(ValueAnimator.areAnimatorsEnabled());
            composer.a0(cached);
        }
        composer.p(false);
        return (Boolean) cached;
    }

    /**
     * A button's content: an 18-unit icon (a small spinner while loading), an 8-unit gap and the
     * label. tint colours the icon and the spinner; null keeps the button's content colour.
     * Default bits: 8 modifier, 16 tint.
     */
    public static final void IconLabel(s.m0_2 scope, boolean loading, l0.f_2 icon, String label, Z.q_2 modifier, g0.s_2 tint,
            N.p_2 composer, int changed, int defaults) {
        composer.S(-1952640717);
        if ((defaults & 8) != 0) {
            modifier = null;
        }
        if ((defaults & 16) != 0) {
            tint = null;
        }
        Z.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 18);
        if (loading) {
            composer.Q(-1952629110);
            K.s2_2.a(iconSize, tint != null ? tint.a : 0L, 2, 0L, 0, composer, 390, 24);
            composer.p(false);
        } else {
            composer.Q(-1952625871);
            K.O0_2.b(icon, null, iconSize, tint != null ? tint.a : 0L, composer, 432, 0);
            composer.p(false);
        }
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(Z.n_2.a, 8));
        K.f4_2.b(label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.r();
    }

    /**
     * A round status dot of the given colour, size units across (8 by default). While pulsing
     * (work in progress) its alpha swings between 0.35 and 1 on an infinite 900 ms transition.
     * Default bits: 2 modifier, 4 size, 8 pulsing.
     */
    public static final void statusDot(long color, Z.q_2 modifier, float size, boolean pulsing, N.p_2 composer, int changed, int defaults) {
        composer.S(1406270353);
        Object base = (defaults & 2) != 0 || modifier == null ? Z.n_2.a : modifier;
        if ((defaults & 4) != 0 || size <= 0.0F) {
            size = 8.0F;
        }
        if ((defaults & 8) != 0) {
            pulsing = false;
        }
        long dotColor = color;
        if (pulsing) {
            composer.Q(1406276102);
            Object started = composer.G();
            if (started == N.l_2.a) {
                started = Long.valueOf(android.os.SystemClock.uptimeMillis());
                composer.a0(started);
            }
            composer.p(false);
            // A triangle wave over 900 ms: full at the start, faintest half way.
            long phase = (android.os.SystemClock.uptimeMillis() - (Long) started) % 900L;
            float wave = Math.abs(phase - 450L) / 450.0F;
            dotColor = g0.s_2.b(0.35F + 0.65F * wave, color);
        }
        Z.q_2 sized = androidx.compose.foundation.layout.c_2.k(base, size);
        s.r_2.a(androidx.compose.foundation.a_2.b(sized, dotColor, y.e_2.a), composer, 0);
        composer.r();
    }

    /**
     * The MIME types the attachment picker offers: images and the documents an attachment can be
     * saved as (PDF, Word .doc and .docx).
     */
    public static final String[] supportedMimeTypes = {"image/*", "application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};

    /** File extensions shown as pictures rather than as file chips. */
    public static final java.util.Set<String> IMAGE_EXTENSIONS = new java.util.HashSet<>(java.util.Arrays.asList(
            "png", "jpg", "jpeg", "gif", "webp", "bmp", "heic", "heif"));

    /** The button content with an icon; the same row as IconLabel. */
    public static final void ButtonContent(s.m0_2 scope, boolean loading, l0.f_2 icon, String label, Z.q_2 modifier, g0.s_2 tint,
            N.p_2 composer, int changed, int defaults) {
        IconLabel(scope, loading, icon, label, modifier, tint, composer, changed, defaults);
    }

    /** True for a path or name whose extension is a picture's ("photo.JPG" is one, "a.pdf" not). */
    public static final boolean isImageFile(String path) {
        J5.l_2.e(path, "path");
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        int dot = path.lastIndexOf('.');
        if (dot <= slash + 1 || dot == path.length() - 1) {
            return false;
        }
        return IMAGE_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(java.util.Locale.ROOT));
    }

    /**
     * Whether an attachment path stays out of the file-chip row: pictures are shown as pictures,
     * so they are left out there.
     */
    public static final boolean isExcluded(String path) {
        return isImageFile(path);
    }

    /** True for an attachment that is a picture: an image/* MIME type, or a picture's extension. */
    public static final boolean isImageAttachment(Attachment attachment) {
        J5.l_2.e(attachment, "attachment");
        String mimeType = attachment.mimeType;
        if (mimeType != null && mimeType.toLowerCase(java.util.Locale.ROOT).startsWith("image/")) {
            return true;
        }
        String name = attachment.name != null ? attachment.name : attachment.path;
        return name != null && isImageFile(name);
    }

    /** An icon in the given tint that calls onClick when tapped (UpdateBlock's case 1). */
    public static final void ClickableIcon(long tint, functions.Function0 onClick, modifier.Modifier2 modifier, app.node.Composer composer, int changed) {
        N.Emit.button(composer, "IconButton", onClick, modifier, true, null, null);
    }

    /**
     * The title over a group of sheet or settings rows: titleSmall text in the primary colour,
     * with 16 units above and 8 below it.
     */
    public static final void SectionTitle(String title, N.p_2 composer, int changed) {
        J5.l_2.e(title, "title");
        composer.S(-1786226410);
        Z.q_2 padding = androidx.compose.foundation.layout.a_2.n(Z.n_2.a, 0.0F, 16.0F, 0.0F, 8.0F);
        G0.M_2 style = ((K.m4_2) composer.k(K.n4_2.a)).i;
        long color = ((K.f0_2) composer.k(K.h0_2.a)).a;
        K.e4_2.b(title, padding, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        composer.r();
    }

    /** The status line of the phone control sheet: controlling the phone while WORKING, ready otherwise. */
    public static final int statusTextRes(PhoneControl control) {
        J5.l_2.e(control, "<this>");
        return control.state == PhoneState.WORKING ? dev.dalmedor.app.R.string.phone_control_working
                : dev.dalmedor.app.R.string.phone_control_idle;
    }

    /**
     * A status row of the sheet: the icon, the title and the status line (marked enabled when the service is on),
     * with a text button labelled label that calls action.
     */
    public static final void StatusRow(l0.f_2 icon, String title, String status, boolean enabled, String label, I5.a_2 action,
            N.p_2 composer, int changed) {
        composer.S(-1358160000);
        N.Emit.leaf(composer, "Icon", null, null);
        N.Emit.text(composer, title, null);
        N.ComposeNode statusNode = N.Emit.text(composer, status, null);
        statusNode.props.put("enabled", enabled);
        N.Emit.button(composer, "TextButton", action, null, true, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, label, null);
            return t5.z_2.a;
        }, null);
        composer.r();
    }

    /** The error item of a list: the message (when there is one), then Retry and Dismiss text buttons. */
    public static final void MessageCard(String message, I5.a_2 onRetry, I5.a_2 onDismiss, N.p_2 composer, int changed) {
        composer.S(-1358160004);
        if (message != null) {
            N.Emit.text(composer, message, null);
        }
        N.Emit.button(composer, "TextButton", onRetry, null, true, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, "Retry", null);
            return t5.z_2.a;
        }, null);
        N.Emit.button(composer, "TextButton", onDismiss, null, true, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, "Dismiss", null);
            return t5.z_2.a;
        }, null);
        composer.r();
    }

    /** A menu row of the sheet: an icon and a label; a tap calls onClick. */
    public static final void MenuRow(l0.f_2 icon, String label, I5.a_2 onClick, N.p_2 composer, int changed) {
        composer.S(-1358160002);
        N.Emit.button(composer, "TextButton", onClick, null, true, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, label, null);
            return t5.z_2.a;
        }, null);
        composer.r();
    }

    /** A lazy list's lone item without data of its own (ButtonContent3 kind 21): a placeholder row. */
    public static final void ListItemContent(int changed, N.p_2 composer) {
        ButtonsKt.ItemPlaceholder(changed, composer);
    }

    /** The thin line between two option rows, inset 16 units on both sides, in the theme's divider colour. */
    public static final void OptionDivider(int changed, N.p_2 composer) {
        composer.S(1109733530);
        Z.q_2 inset = androidx.compose.foundation.layout.a_2.n(Z.n_2.a, 16.0F, 0.0F, 16.0F, 0.0F);
        K.Z0_2.f(inset, 0.0F, ((ThemeColors) composer.k(AppTheme.localColors)).divider, composer, 6, 2);
        composer.r();
    }

    /**
     * The plain text of a markdown node: the literals of its text and code pieces in order, a line
     * break as a newline (a soft break as a space), everything else by its children.
     */
    public static final String toDisplayString(z6.t_2 node) {
        J5.l_2.e(node, "node");
        StringBuilder sb = new StringBuilder();
        appendPlainText(node, sb);
        return sb.toString();
    }

    private static void appendPlainText(z6.t_2 node, StringBuilder sb) {
        if (node instanceof z6.y_2) {
            sb.append(((z6.y_2) node).f);
        } else if (node instanceof z6.d_2) {
            sb.append(((z6.d_2) node).f);
        } else if (node instanceof z6.j_2) {
            sb.append('\n');
        } else if (node instanceof z6.w_2) {
            sb.append(' ');
        }
        for (z6.t_2 child = node.b; child != null; child = child.e) {
            appendPlainText(child, sb);
        }
    }

    // ---- small composables the restart blocks (ComposableRecomposer) draw again ----

    /** A tappable box around the given content. */
    public static final void ClickableContent(I5.a_2 onClick, I5.e_2 content, N.p_2 composer, int changed) {
        N.Emit.container(composer, "Box", onClick, null, null, content);
    }

    /** A fenced code block: its text (or its source when no text was rendered). */
    public static final void CodeBlockView(CodeBlock block, f5.c_2 markwon, N.p_2 composer, int changed) {
        N.Emit.text(composer, block.text != null ? block.text : block.source, null);
    }

    /**
     * A markdown table in a message: as wide as its widest row has cells, scrolling sideways when the
     * columns do not fit (ScrollableTableContent). ComposeUpdateWrapper is its restart block.
     */
    public static final void renderState(TableData table, f5.c_2 markwon, long color, N.p_2 composer, int changed) {
        composer.S(-1294631796);
        int columns = 1;
        for (Object row : table.rows) {
            columns = Math.max(columns, ((java.util.List) row).size());
        }
        s.e_2.a(null, null, false, V.c_2.b(-1294631795, new ScrollableTableContent(columns, table, markwon, color), composer), composer, 3072, 7);
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeUpdateWrapper(changed, 0, color, table, markwon);
        }
    }

    /** A label line above the agent's actions. */
    public static final void LabeledActions(String label, AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.text(composer, label, null);
    }

    /**
     * The browser bar's line for who holds the browser: the agent's reason when it asked the user
     * to take over, else the question it waits on, else its task, else its page.
     */
    public static final Object originLabel(app.agent3.Browsing browsing) {
        if (browsing.control == app.agent3.Origin.ASKED && browsing.asked != null && !browsing.asked.isEmpty()) {
            return browsing.asked;
        }
        if (browsing.question != null && !browsing.question.isEmpty()) {
            return browsing.question;
        }
        return browsingTarget(browsing);
    }

    /** The browser bar's line while the agent works: its last action and target, else its task or page. */
    public static final Object progressLabel(app.agent3.Browsing browsing) {
        app.agent3.BrowsingAction action = browsing.action;
        if (action != null) {
            return action.target == null || action.target.isEmpty() ? action.kind : action.kind + ": " + action.target;
        }
        return browsingTarget(browsing);
    }

    private static String browsingTarget(app.agent3.Browsing browsing) {
        if (browsing.task != null && !browsing.task.isEmpty()) {
            return browsing.task;
        }
        return browsing.url == null ? "" : browsing.url;
    }

    /** A label as text: a String as it is, a ResText through the resources. */
    public static final String resolveLabel(Object label, N.p_2 composer) {
        return ComposeUtils.resolveText(label, composer);
    }

    /** A label as text; see resolveLabel. */
    public static final String resolveText(Object label, N.p_2 composer) {
        return resolveLabel(label, composer);
    }

    /** A browsing run's card title: its status line; see ComposeUtils.statusMessageFor. */
    public static final Object titleOf(app.agent3.Browsing browsing) {
        return ComposeUtils.statusMessageFor(browsing);
    }

    /** A browsing run's card subtitle: its page's host; see ComposeUtils.browsingLabel. */
    public static final Object subtitleOf(app.agent3.Browsing browsing) {
        return ComposeUtils.browsingLabel(browsing);
    }

    /** The browsing task's indicator: the browsing panel's texts. */
    public static final void BrowsingIndicator(app.agent3.Browsing browsing, Z.q_2 modifier, N.p_2 composer, int changed) {
        ButtonsKt.browsingPanel(browsing, null, modifier, composer, changed);
    }

    /** Whether a browser tab belongs to the open chat (the browser panel keeps those tabs and the selected one). */
    public static final boolean isActiveSession(app.agent3.Browsing browsing, String activeSessionId) {
        return activeSessionId != null && activeSessionId.equals(browsing.chat);
    }

    /**
     * The browser panel's touch marks: the touches the agent makes on the page, collected from the
     * flow while the panel shows. Only drawn (no node); a new touch asks for a new frame.
     */
    public static final void browserTouchesSink(X5.f_2 touches, N.p_2 composer, int changed) {
        composer.S(-1357298001);
        j2.f_2.A(touches, composer).getValue();
        composer.r();
    }

    /** The browser panel's bar under the page: who holds the browser and the take-over and hand-back actions. */
    public static final void browsingPane(app.agent3.Browsing browsing, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.S(-1357298002);
        new ProfileContentLambda(browsing, Z.n_2.a, actions, 4).invoke(composer, 0);
        composer.r();
    }

    /** The banner counting the setup steps still open (required or recommended); tapping opens setup. */
    public static final void SetupNudgeBanner(SetupNudge nudge, I5.a_2 onClick, N.p_2 composer, int changed) {
        String text = q6.b_2.I(nudge.required ? 2131623939 : 2131623938, nudge.count, new Object[]{nudge.count}, composer);
        N.Emit.container(composer, "SetupNudge", onClick, null, null, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, text, null);
            return t5.z_2.a;
        });
    }

    /** The card guiding the user to unlock accessibility. */
    public static final void A11yUnlockGuideCard(app.agent.A11yUnlockGuide guide, AgentUiActions actions, N.p_2 composer, int changed) {
        ButtonsKt.showA11yUnlockGuide(null, guide, actions, composer, changed);
    }

    // ---- sheet pieces of the miri sheets (SettingsContent) ----

    /** The icon at the top of a sheet, over its title. */
    public static final void headerIcon(Object icon, app.node.Composer composer, int changed, int defaults) {
        N.Emit.leaf(composer, "Icon", null, null);
    }

    /** The title of a sheet. */
    public static final void sheetTitle(String title, app.node.Composer composer, int changed) {
        N.Emit.text(composer, title, null).props.put("style", "title");
    }

    /** The line under a sheet's title, in the muted colour. */
    public static final void sheetSubtitle(String subtitle, app.node.Composer composer, int changed) {
        N.Emit.text(composer, subtitle, null).props.put("style", "subtitle");
    }

    /** A full-width button of a sheet with the given label; a tap calls onClick. */
    public static final void actionRow(String label, kotlin.jvm.functions.Function0 onClick, app.node.Composer composer, int changed) {
        N.p_2 c = (N.p_2) composer;
        c.S(-1358160004);
        N.Emit.button(c, "Button", onClick, null, true, (I5.e_2) (inner, ch) -> {
            N.Emit.text(inner, label, null);
            return t5.z_2.a;
        }, null);
        c.r();
    }

    /** The headline of an approval card: its title, or a generic one when the title is blank. */
    public static final String approvalTitle(String title, app.node.Composer composer) {
        return title == null || title.trim().isEmpty() ? "Approval needed" : title;
    }
    /** The wake-word offer's first question (ASK): the listening choices of WeatherScreens.settingsScreen. */
    public static final void ChatContent(AgentUiActions actions, N.p_2 composer, int changed) {
        WeatherScreens.settingsScreen(actions, composer, changed);
    }

    /** The wake-word offer's trial (TRY): the listening status with its controls and close button. */
    public static final void AudioContent(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        WeatherScreens.statusRow(state, actions, composer, changed);
    }

    /** The chat header row (menu, title, new chat) under its restart name. */
    public static final void ActionToggleRow(AgentUiState state, AgentUiActions actions, functions.Function0 onMenu, boolean enabled,
            app.node.Composer composer, int changed) {
        ButtonsKt.ChatHeader(state, actions, onMenu, enabled, composer, changed);
    }

    /** A label and its value side by side; a Function0 in the last slot makes the row tappable. */
    public static final void LabelValueRow(String label, String value, boolean enabled, Object onClick, app.node.Composer composer, int changed) {
        N.Emit.container(composer, "Row", onClick instanceof kotlin.jvm.functions.Function0 ? onClick : null, null, null,
                (I5.e_2) (c, ch) -> {
                    N.Emit.text(c, label, null);
                    N.Emit.text(c, value, null);
                    return t5.z_2.a;
                });
    }

    /** The accessibility disclosure: what the service is for; accepting opens its settings, declining closes it. */
    public static final void A11yDisclosureOverlay(AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.dialog(composer, "A11yDisclosure", actions.onDeclineA11yDisclosure, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, "Accessibility lets the assistant read the screen and act in other apps for you, only when you ask.", null);
            N.Emit.button(c, "Button", actions.onAcceptA11yDisclosure, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, "Agree", null);
                return t5.z_2.a;
            }, null);
            N.Emit.button(c, "TextButton", actions.onDeclineA11yDisclosure, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, "Not now", null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
    }

    /** The accessibility unlock guide over the screen (A11yUnlockGuideCard). */
    public static final void A11yUnlockOverlay(app.agent.A11yUnlockGuide guide, AgentUiActions actions, N.p_2 composer, int changed) {
        A11yUnlockGuideCard(guide, actions, composer, changed);
    }

    /** The guide to the car screen (Android Auto): open its settings, close, or turn the car screen down. */
    public static final void CarScreenGuideOverlay(AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.dialog(composer, "CarScreenGuide", actions.onCloseCarScreenGuide, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, "Show the assistant on the car screen: allow it in the Android Auto settings.", null);
            N.Emit.button(c, "Button", actions.onOpenAndroidAutoSettings, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, "Open Android Auto settings", null);
                return t5.z_2.a;
            }, null);
            N.Emit.button(c, "TextButton", actions.onDeclineCarScreen, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, "Not now", null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
    }

    // ---- the chat screen's message box and overlays (ScreenContent kinds 0 and 1) ----

    /**
     * The bottom bar's message box: it draws no messages, as the scaffold's content already lists them
     * (ChatBodyContent, valueLimits.screenContent, ChatListContent), so each shows once.
     */
    public static final void MessageList(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
    }

    /**
     * The usage-limit sheet over the input while a limit notice is up (ReviewDialogContent): the usage
     * windows still running and the upgrade button. It shows the local quota in LOCAL mode (showStats),
     * a quota that has not started (pending), a lapsed paid plan as a payment issue, and the exhausted
     * window's headline; dismissing calls onDismissUsageLimit.
     */
    public static final void StatusBanner(AgentUiState state, AgentUiActions actions, Z.q_2 modifier, N.p_2 composer, int changed) {
        UsageLimitNotice notice = state.usageLimitNotice;
        if (notice != null) {
            app.miri.agent.LocalQuotaStatus quota = state.localQuota;
            subscription.SubscriptionStatus plan = state.plans.subscription;
            boolean showStats = state.codexBackendMode != M4.BackendMode.REMOTE && quota != null && quota.limited;
            boolean pending = quota != null && quota.startsAt != null;
            boolean hasIssue = plan != null && plan.isPaid() && !plan.isActive();
            java.util.List windows = usage.UsageCalculator.windowsAt(state.usageLimits, System.currentTimeMillis() / 1000L);
            N.Emit.dialog(composer, "Sheet", actions.onDismissUsageLimit, new ReviewDialogContent(state, notice.kind, true, hasIssue, showStats,
                    windows, pending, actions, false, PlanScreens.isQuotaExhausted(state), actions.onDismissUsageLimit));
        }
    }

    /**
     * The bottom bar's error banner: it draws nothing, as the chat list's error item (ChatListContent)
     * shows the run's error with retry and dismiss, so it shows once.
     */
    public static final void ErrorBanner(AgentUiState state, AgentUiActions actions, Z.q_2 modifier, N.p_2 composer, int changed) {
    }

    /** The text handed in from outside for the composer (a share, the assistant), shown while it waits. */
    public static final void InputBar(AgentUiState state, AgentUiActions actions, String draft, Z.q_2 modifier, N.p_2 composer, int changed) {
        if (draft != null && draft.length() > 0) {
            N.Emit.container(composer, "InputBar", null, modifier, null, (I5.e_2) (c, ch) -> {
                N.Emit.text(c, draft, null);
                return t5.z_2.a;
            });
        }
    }

    /**
     * The settings sheet: the settings group summary (SettingsContent case 2: model and usage, workspaces,
     * permissions); the workspace row opens the workspace files, the agent row the general step (its model
     * section) and the permissions row the setup screen with its permission steps, in place of the rows
     * until the sheet closes. Closing calls onCloseSettings.
     */
    public static final void SettingsSheet(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        composer.Q(-1130446206);
        Object openSection = composer.G();
        if (openSection == N.l_2.a) {
            openSection = N.d_2.O(null, N.W_2.f);
            composer.a0(openSection);
        }
        composer.p(false);
        N.c0_2 open = (N.c0_2) openSection;
        app.functions.Function1 onOpenSection = section -> {
            if (section == SettingsSectionType.WORKSPACE) {
                actions.onOpenWorkspaceFiles.invoke();
            } else {
                open.setValue(section);
            }
            return t5.z_2.a;
        };
        app.miri.SettingsContent group = new app.miri.SettingsContent(state, setupRows(state), onOpenSection, 2);
        // The website-update card (status, check now / install / skip) follows the section rows.
        app.update.WebsiteUpdateState update = (app.update.WebsiteUpdateState) p0.c_2.i(app.update.website.WebsiteUpdater.stateHolder, composer).getValue();
        N.Emit.dialog(composer, "Settings", actions.onCloseSettings, (I5.e_2) (c, ch) -> {
            Object section = open.getValue();
            ((N.p_2) c).Q(section == null ? -1130446207 : -1130446208 - ((Enum) section).ordinal());
            if (section == SettingsSectionType.CODEX) {
                PermissionScreens.generalStep(state, actions, (N.p_2) c, 0);
            } else if (section == SettingsSectionType.PERMISSIONS) {
                PermissionScreens.setupScreen(state, actions, (N.p_2) c, 0);
            } else {
                group.invoke(app.layout.ContentTheme.INSTANCE, c, 0);
                app.screens.UrlSanitizer.updateCard(update, update.manifest, (N.p_2) c, 0);
            }
            ((N.p_2) c).p(false);
            return t5.z_2.a;
        });
    }

    /** A notice to read (the state's infoMessage) with OK, which calls onDismissInfo. */
    public static final void NoticeDialog(String message, AgentUiActions actions, N.p_2 composer, int changed) {
        N.Emit.dialog(composer, "Notice", actions.onDismissInfo, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, message, null);
            N.Emit.button(c, "TextButton", actions.onDismissInfo, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, "OK", null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
    }

    /**
     * A workspace document's preview (FileEntryContent): a bar with back (onClose), the file's name
     * and share (onShare), then its text (valueLimits.loadDocumentPreview), in which a link to
     * another document opens it through onOpenLink; an image shows as the picture. A file that
     * cannot be read shows the error text instead.
     */
    public static final void DocumentPreviewDialog(DocumentPreviewTarget target, I5.a_2 onClose, I5.a_2 onShare, I5.c_2 onOpenLink,
            N.p_2 composer, int changed) {
        composer.Q(654196001);
        boolean targetChanged = composer.f(target);
        Object states = composer.G();
        if (targetChanged || states == N.l_2.a) {
            Object text = null;
            String error = null;
            try {
                Object loaded = valueLimits.loadDocumentPreview(target);
                text = loaded == null ? "" : loaded instanceof File ? loaded : loaded.toString();
            } catch (IOException | RuntimeException e) {
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            states = new N.b0_2[]{N.d_2.M(Boolean.FALSE, N.V_2.f), N.d_2.M(error, N.V_2.f), N.d_2.M(text, N.V_2.f)};
            composer.a0(states);
        }
        N.b0_2[] shown = (N.b0_2[]) states;
        composer.p(false);
        // An image is drawn by the image preview (MainScreenContent kind 7: the picture, closed by onClose).
        if (shown[2].getValue() instanceof File) {
            N.Emit.dialog(composer, "DocumentPreview", onClose,
                    V.c_2.b(654196003, new app.agent.MainScreenContent(7, onClose, shown[2].getValue()), composer));
            return;
        }
        Resources resources = ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources();
        N.Emit.dialog(composer, "DocumentPreview", onClose,
                V.c_2.b(654196002, new FileEntryContent(onClose, target, onShare, shown[0], shown[1], shown[2], onOpenLink, resources, 1), composer));
    }

    /**
     * A text whose links can be tapped: onLinkClick gets the link's target. Default bits: 4
     * selectable.
     */
    public static final void clickableText(String text, long linkColor, boolean selectable, I5.c_2 onLinkClick, N.p_2 composer, int changed,
            int defaults) {
        N.ComposeNode node = N.Emit.text(composer, text, null);
        if (onLinkClick != null) {
            node.props.put("onLink", onLinkClick);
        }
    }

    /**
     * The choice card of a pick the agent offers: a rounded surface with a "?" badge, the question,
     * a close button and one button per answer. onSelect gets the chosen answer, onDismiss closes
     * the card without one.
     */
    public static final void choiceSheet(app.miri.ChoicePick pick, I5.c_2 onSelect, I5.a_2 onDismiss, Z.q_2 modifier, N.p_2 composer, int changed) {
        K.g0_2 colors = (K.g0_2) composer.k(K.i0_2.a);
        K.X3_2.a(modifier, y.e_2.a(20), colors.p, 0L, 0.0F, 0.0F, null,
                V.c_2.b(343908109, new ChoiceContent(pick, colors.a, onDismiss, onSelect), composer), composer, 12582912, 120);
    }

    /**
     * The contact card of a call or message whose name matched several contacts: the same surface
     * with a header asking which one was meant and one row per contact. onSelect gets the chosen
     * contact, onDismiss closes the card.
     */
    public static final void contactSheet(app.voice.ContactPickRequest pick, I5.c_2 onSelect, I5.a_2 onDismiss, Z.q_2 modifier, N.p_2 composer, int changed) {
        K.g0_2 colors = (K.g0_2) composer.k(K.i0_2.a);
        String label = q6.b_2.L(dev.dalmedor.app.R.string.contact_pick_title, new Object[]{pick.query}, composer);
        K.X3_2.a(modifier, y.e_2.a(20), colors.p, 0L, 0.0F, 0.0F, null,
                V.c_2.b(-991437929, new PlanCard(colors.a, label, (kotlin.jvm.functions.Function0) onDismiss, pick, onSelect::invoke), composer), composer, 12582912, 120);
    }
    /**
     * A grid placeholder: a node holding its smallest and largest cell size and the gap between
     * cells, with nothing inside. GridLambda is its restart block.
     */
    public static final void Grid(int minSize, int maxSize, int gapSize, N.p_2 composer, int changed) {
        composer.S(-1357298003);
        N.ComposeNode grid = N.Emit.container(composer, "Grid", null, null, null);
        grid.props.put("minSize", minSize);
        grid.props.put("maxSize", maxSize);
        grid.props.put("gapSize", gapSize);
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new GridLambda(minSize, maxSize, gapSize, changed);
        }
    }

    /**
     * The control sheet: a sheet closed through onDismiss that holds ControlContent. ContentLambda3
     * kind 0 is its restart block.
     */
    public static final void ControlSheet(AgentUiState state, AgentUiActions actions, I5.a_2 onDismiss, I5.a_2 onAction, N.p_2 composer, int changed) {
        composer.S(-1357298004);
        N.Emit.dialog(composer, "ControlSheet", onDismiss, (I5.e_2) (c, ch) -> {
            ControlContent(state, actions, onDismiss, onAction, (N.p_2) c, 0);
            return t5.z_2.a;
        });
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda3(state, actions, onDismiss, onAction, changed, 0);
        }
    }

    /**
     * The control content: the browsing task's bar (who holds the browser, with its take-over and
     * hand-back actions) when there is one, then a button that runs onAction and one that runs
     * onDismiss. ContentLambda3 kind 1 is its restart block.
     */
    public static final void ControlContent(AgentUiState state, AgentUiActions actions, I5.a_2 onDismiss, I5.a_2 onAction, N.p_2 composer, int changed) {
        composer.S(-1357298005);
        N.Emit.container(composer, "ControlContent", null, null, null, (I5.e_2) (c, ch) -> {
            if (state.browsing != null) {
                browsingPane(state.browsing, actions, (N.p_2) c, 0);
            }
            N.Emit.button(c, "Button", onAction, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, q6.b_2.K(dev.dalmedor.app.R.string.label_content_label_5, (N.p_2) inner), null);
                return t5.z_2.a;
            }, null);
            N.Emit.button(c, "TextButton", onDismiss, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, q6.b_2.K(dev.dalmedor.app.R.string.button_content_text_10, (N.p_2) inner), null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
        N.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda3(state, actions, onDismiss, onAction, changed, 1);
        }
    }
    /**
     * The setup checklist (SetupComponents.permissionItems) as setup rows: each item's kind, its
     * status as the row's state, REQUIRED for a required item and OPTIONAL otherwise, and its detail
     * (or nothing) as the note.
     */
    public static final java.util.List setupRows(AgentUiState state) {
        java.util.ArrayList rows = new java.util.ArrayList();
        for (Object entry : SetupComponents.permissionItems(state)) {
            app.agent.PermissionItem item = (app.agent.PermissionItem) entry;
            rows.add(new app.agent2.SetupRow(item.kind, app.agent2.SetupState.valueOf(item.status.name()),
                    item.requirement == app.agent.Requirement.REQUIRED ? app.agent2.SetupImportance.REQUIRED : app.agent2.SetupImportance.OPTIONAL,
                    new app.agent2.SetupNote(item.detail != null ? item.detail : "")));
        }
        return rows;
    }

    /** A setup row's text: the words of its state (done, working, blocked, to do), then its summary when it has one. */
    public static final String setupRowText(app.agent2.SetupRow row, N.p_2 composer) {
        String status = q6.b_2.K(SetupComponents.statusLabel(app.agent.PermissionStatus.valueOf(row.state.name())), composer);
        return row.summary.isEmpty() ? status : status + " \u00b7 " + row.summary;
    }
}
