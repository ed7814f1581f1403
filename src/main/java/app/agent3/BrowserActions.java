package app.agent3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The browser tool's vocabulary, as its description lists it: the actions it takes, the one it adds
 * when screenshots are on, the actions a steps list may hold, and the arguments that are plain texts
 * (each at most 4000 characters).
 */
public final class BrowserActions {
    private BrowserActions() {
    }

    /** open, search, read, click, type, scroll, back and steps. */
    public static final List actions = Collections.unmodifiableList(java.util.Arrays.asList(
            "open", "search", "read", "click", "type", "scroll", "back", "steps"));

    /** A screenshot of the page with each element's id drawn in a box. */
    public static final List lookActions = Collections.singletonList("look");

    /** A step can only click, type or scroll. */
    public static final List stepActions = Collections.unmodifiableList(java.util.Arrays.asList(
            "click", "type", "scroll"));

    /** The arguments whose value is a single text. */
    public static final List textKeys = Collections.unmodifiableList(java.util.Arrays.asList(
            "url", "query", "site", "filter", "wait_for", "nodeId", "text", "direction"));

    /** Every argument name the tool takes. */
    public static final List baseList;

    /**
     * An item address in a result line: the last path part or query value of a link that holds a
     * digit, e.g. the product number. Lines with the same item (8 characters or more) are kept once.
     */
    public static final textutil.Logger dedupPattern =
            new textutil.Logger("https?://\\S*?[/=]([A-Za-z0-9_-]*[0-9][A-Za-z0-9_-]*)(?:[/?#&]\\S*)?(?:\\s|$)");

    static {
        ArrayList all = new ArrayList(textKeys);
        all.addAll(java.util.Arrays.asList("action", "submit", "offset", "steps", "urls", "texts"));
        baseList = Collections.unmodifiableList(all);
    }
}
