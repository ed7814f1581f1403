package app.ui;

/** The names of the tools whose results the chat turns into cards. */
public final class ToolCalls {
    public static final ToolCalls INSTANCE = new ToolCalls();

    /** The weather tool; its messages read "miri_weather: {json}". */
    public static final String WEATHER = "miri_weather";

    private ToolCalls() {
    }
}
