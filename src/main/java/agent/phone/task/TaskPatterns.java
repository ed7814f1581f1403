package agent.phone.task;

import app.text.TextPattern;

/** Text patterns of the phone task screens, compiled once on first use. */
public final class TaskPatterns {
    /** Runs of white space. */
    public static final TextPattern pattern = new TextPattern("\\s+");

    private TaskPatterns() {
    }
}
