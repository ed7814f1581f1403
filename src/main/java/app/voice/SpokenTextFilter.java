/*
 * Holds the application and one regular expression for spans of text that should not be read aloud
 * as written.
 */
package app.voice;

import dev.dalmedor.app.AgentApplication;

public final class SpokenTextFilter {
    public final AgentApplication app;
    // Code, quoted text, links and e-mail addresses.
    public static final S5.m_2 SPOKEN_FILTER_PATTERN = new S5.m_2("(?s)```.*?(?:```|$)|`[^`]*`|\"[^\"]*\"|\u201c[^\u201d]*\u201d|https?://\\S+|\\S+@\\S+");

    public SpokenTextFilter(AgentApplication app) {
        this.app = app;
    }

}
