package app.agent3;

import textutil.Logger;

/** Text patterns of the browser tool's argument readers: a decimal number as a model writes it. */
public final class TextPatterns {
    private TextPatterns() {
    }

    public static final Logger regex = new Logger("-?\\d+(?:[.,]\\d+)?");
}
