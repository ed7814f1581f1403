package app.agent3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The status values a browser tool result carries (see BrowserTools.statusJson). */
public final class ToolResults {
    private ToolResults() {
    }

    public static final List statuses = Collections.unmodifiableList(Arrays.asList("ok", "error", "blocked"));
}
