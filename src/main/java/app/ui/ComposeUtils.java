package app.ui;

import java.util.List;
import java.util.Locale;

/**
 * Shared pieces of the chat and briefing screens: texts of a browsing run, dates, cards, notices
 * and the message body. The composables emit their texts and tappable nodes through the composer
 * (N.Emit); sizes and colours are taken and not drawn. Parameters whose classes are not in the build
 * yet are typed Object.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUtils {
    private ComposeUtils() {
    }

    // ---- texts ----

    /** A String as it is; a ResText through the resources (plural when it has a quantity). */
    public static final String resolveText(Object text, N.p_2 composer) {
        if (text instanceof ResText) {
            ResText res = (ResText) text;
            Object[] args = res.args == null ? new Object[0] : res.args.toArray();
            if (res.quantity != null) {
                return q6.b_2.I(res.id, res.quantity.intValue(), args, composer);
            }
            return S3.u0.X(res.id, args, composer);
        }
        return text == null ? "" : text.toString();
    }

    /** The status line of a browsing run: the question it waits on, else its task, else its page. */
    public static final Object statusMessageFor(app.agent3.Browsing state) {
        if (state.question != null && !state.question.isEmpty()) {
            return state.question;
        }
        if (state.task != null && !state.task.isEmpty()) {
            return state.task;
        }
        return state.url == null ? "" : state.url;
    }

    /** The second line of a browsing run: the page's host, or the page as given. */
    public static final Object browsingLabel(app.agent3.Browsing state) {
        String url = state.url;
        if (url == null) {
            return "";
        }
        try {
            String host = java.net.URI.create(url.trim()).getHost();
            if (host != null) {
                return host.startsWith("www.") ? host.substring(4) : host;
            }
        } catch (IllegalArgumentException ignored) {
        }
        return url;
    }

    /** A day as the locale writes it in full (e.g. "Monday, 3 March 2025"). */
    public static final String formatDate(long timeMillis, Locale locale) {
        java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, locale);
        return format.format(new java.util.Date(timeMillis));
    }

    /** Paths left out of the chip row: hidden files and folders (a name starting with a dot). */
    public static final boolean isHiddenPath(String path) {
        if (path == null || path.isEmpty()) {
            return true;
        }
        for (String part : path.split("[/\\\\]")) {
            if (part.startsWith(".") && !part.equals(".") && !part.equals("..")) {
                return true;
            }
        }
        return false;
    }

    /** Whether the screen is in the dark theme (the theme's dark flag). */
    public static final boolean isDarkTheme(N.p_2 composer) {
        return ((Boolean) composer.k(AppTheme.darkThemeLocal)).booleanValue();
    }

    // ---- composables ----

    /** The round status dot; the same as AppStateUtils.statusDot. */
    public static final void StatusDot(long color, Z.q_2 modifier, float size, boolean pulsing, N.p_2 composer, int changed, int defaults) {
        AppStateUtils.statusDot(color, modifier, size, pulsing, composer, changed, defaults);
    }

    /** A notice: title and message; a tap calls onClick. Default bits: 4 icon, 8 action label. */
    public static final void renderNotice(String title, String message, Object icon, String actionLabel, J5.a_2 onClick,
            N.p_2 composer, int changed, int defaults) {
        N.Emit.container(composer, "Card", onClick, null, null,
                text(title), text(message), actionLabel == null ? null : text(actionLabel));
    }

    /** A card of the day: title, badge, subtitle and time; a tap calls onClick when given. */
    public static final void ContentCard(String title, String badge, String subtitle, String time, J5.a_2 onClick,
            N.p_2 composer, int changed, int defaults) {
        N.Emit.container(composer, "Card", onClick, null, null,
                text(title), badge == null ? null : text(badge), subtitle == null ? null : text(subtitle), time == null ? null : text(time));
    }

    /** The header of a day: the day's key, marked when it is tomorrow. */
    public static final void DateHeader(int changed, N.p_2 composer, String dayKey, boolean tomorrow) {
        N.ComposeNode n = N.Emit.text(composer, dayKey, null);
        n.props.put("tomorrow", tomorrow);
    }

    /** One usage window of the plan: its name, the share left and when it resets. */
    public static final void WindowUsageSummary(Object window, N.p_2 composer, int changed) {
        app.agent2.UsageWindow usage = (app.agent2.UsageWindow) window;
        android.content.res.Resources resources = ((android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getResources();
        // The window's name, the share left (as the settings row shows it) and when it resets,
        // the parts that are known joined with " · ".
        String left = usage.usedPercent == null ? null
                : resources.getString(2131755863, Integer.valueOf((int) (100 - usage.usedPercent.doubleValue())));
        java.util.ArrayList parts = new java.util.ArrayList();
        for (String part : new String[]{StatusText.windowLabel(resources, usage), left, StatusText.durationLabel(resources, usage)}) {
            if (part != null && !part.isEmpty()) {
                parts.add(part);
            }
        }
        N.Emit.text(composer, String.join(" \u00b7 ", parts), null);
    }

    /** A message's body: its characters; citations go to onCitationClick. */
    public static final void MarkdownText(String markdown, long background, boolean streaming, J5.c_2 onCitationClick,
            N.p_2 composer, int changed, int defaults) {
        N.ComposeNode n = N.Emit.text(composer, markdown, null);
        if (streaming) {
            n.props.put("streaming", true);
        }
    }

    /** The actions under a message: the caller's content. */
    public static final void MessageActions(J5.e_2 content, N.p_2 composer, int changed) {
        content.invoke(composer, Integer.valueOf(0));
    }

    /** The files a message names, one tappable chip each (a tap opens it through onClick). */
    public static final void showPathList(List paths, J5.c_2 onLongClick, J5.c_2 onClick, N.p_2 composer, int changed) {
        if (paths == null) {
            return;
        }
        for (Object p : paths) {
            final Object path = p;
            if (path instanceof String && isHiddenPath((String) path)) {
                continue;
            }
            N.ComposeNode n = N.Emit.container(composer, "AssistChip",
                    onClick == null ? null : (kotlin.jvm.functions.Function0) () -> onClick.invoke(path), null, null, text(String.valueOf(path)));
            if (onLongClick != null) {
                n.props.put("longClick", (kotlin.jvm.functions.Function0) () -> onLongClick.invoke(path));
            }
        }
    }

    /** The text of an agent's response. */
    public static final void ResponseBody(Object response, AgentUiActions callbacks, N.p_2 composer, int changed) {
        N.Emit.text(composer, response, null);
    }

    private static kotlin.jvm.functions.Function2 text(final Object value) {
        return (I5.e_2) (composer, changed) -> {
            N.Emit.text(composer, value, null);
            return t5.z_2.a;
        };
    }
}
