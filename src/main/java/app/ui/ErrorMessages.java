/*
 * Turns raw error text into one of two fixed English messages or the trimmed text itself, and maps
 * those fixed messages to localized strings. sanitizeMessage checks in order: empty input,
 * classified connection kinds, network hint substrings, length over 300, then the sensitive
 * patterns. The first check that hits decides the result. localizeMessage recognises only the two
 * exact fixed strings and returns any other text unchanged.
 */
package app.ui;

import android.content.res.Resources;

import app.agent2.ErrorClassifier;
import app.agent2.ErrorKind;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ErrorMessages {
    /**
     * Each hint is tested against the lowercased message, so text containing Socket in any case
     * matches the socket hint.
     */
    public static final List<String> networkErrorHints = u5.n_2.I(new String[]{"unable to resolve host", "software caused connection abort", "socket", "websocket", "network"});
    public static final Set<ErrorKind> connectionErrorKinds = u5.E.i0(new ErrorKind[]{ErrorKind.DNS, ErrorKind.TLS, ErrorKind.CONNECTION});
    /**
     * A hit from any pattern yields the generic retry message. The patterns cover scheme prefixes,
     * dotted host names, IPv4 and bracketed IPv6 addresses, slash paths, names ending in Exception
     * or Error, HTTP status codes, JSON-like openings and a REDACTED marker.
     */
    public static final List<R5.m_2> sensitivePatterns = u5.n_2.I(new R5.m_2[]{new R5.m_2("(?i)\\b[a-z][a-z0-9+.-]*://"), new R5.m_2("(?i)\\b[a-z0-9-]+(?:\\.[a-z0-9-]+)*\\.[a-z][a-z0-9-]+\\b"), new R5.m_2("\\b\\d{1,3}(?:\\.\\d{1,3}){3}\\b"), new R5.m_2("(?i)\\[[0-9a-f]*:[0-9a-f:]+]"), new R5.m_2("(?:^|[\\s\"'(=:])/[\\w.@-]+/[\\w./@-]*"), new R5.m_2("\\b[A-Z]\\w*(?:Exception|Error)\\b"), new R5.m_2("(?i)\\bhttps?\\s*/?\\s*\\d|\\bstatus(?:\\s*code)?\\s*[:=]?\\s*\\d{3}\\b|\\bcode\\s*[:=]\\s*-?\\d"), new R5.m_2("[{\\[]\\s*\""), new R5.m_2("\\[REDACTED")});

    public static String localizeMessage(Resources resources, String shown) {
        J5.l_2.e(resources, "resources");
        J5.l_2.e(shown, "shown");
        Integer shownId = null;
        // Exact, case-sensitive match against the strings sanitizeMessage returns.
        if (shown.equals("Please try again. If this keeps happening, restart Miri.")) {
            shownId = 2131755202;
        } else if (shown.equals("Miri couldn't connect. Check your internet connection and try again.")) {
            shownId = 2131755203;
        }
        if (shownId != null) {
            String localized = resources.getString(shownId.intValue());
            if (localized != null) {
                return localized;
            }
        }
        return shown;
    }

    public static String sanitizeMessage(String message) {
        // Null input is treated as empty, which yields the generic retry message below.
        String stringTrim = message != null ? R5.p_2.E0(message).toString() : null;
        if (stringTrim == null) {
            stringTrim = "";
        }
        if (stringTrim.length() == 0) {
            return "Please try again. If this keeps happening, restart Miri.";
        }
        String lower = stringTrim.toLowerCase(Locale.ROOT);
        J5.l_2.d(lower, "toLowerCase(...)");
        // The classifier sees the original-case text, while the hint loop uses the lowercased
        // copy.
        if (connectionErrorKinds.contains(ErrorClassifier.classify(stringTrim))) {
            return "Miri couldn't connect. Check your internet connection and try again.";
        }
        for (String hint : networkErrorHints) {
            if (R5.p_2.U(lower, hint, false)) {
                return "Miri couldn't connect. Check your internet connection and try again.";
            }
        }
        // Long messages and ones that look like technical details are replaced by a generic hint
        if (stringTrim.length() > 300) {
            // Only texts longer than 300 characters land here; exactly 300 falls through to the
            // pattern checks.
            return "Please try again. If this keeps happening, restart Miri.";
        }
        for (R5.m_2 pattern : sensitivePatterns) {
            if (pattern.a(stringTrim)) {
                return "Please try again. If this keeps happening, restart Miri.";
            }
        }
        // Short text with no connection sign and no pattern hit is shown trimmed.
        return stringTrim;
    }
}
